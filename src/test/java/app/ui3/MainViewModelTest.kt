// Pending: moves to src/test/java/app/ui3 once MainViewModel and its dependencies are in the build (it passes there).
package app.ui3

import android.os.Looper
import app.adapter.ProxyViewModelAction
import app.coroutines.EditorActionLambda
import app.model.ProxyException
import java.security.Security
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obnoro.proxyswitcher.ProxySwitcherApp
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol

/**
 * Exercises MainViewModel directly on the app's container under Robolectric. Each test invokes an
 * action, pumps the main looper, then reads the next event from eventChannel or polls a state
 * flow.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private lateinit var vm: MainViewModel

    @Before
    fun setUp() {
        // Security.addProvider leaves an already installed provider of the same name in place, so
        // running this again before each test adds no duplicate.
        Security.addProvider(keystore.AndroidKeyStoreProvider())
        vm = MainViewModel((RuntimeEnvironment.getApplication() as ProxySwitcherApp).container)
        // Idling lets start-up work post its events; the loop below then drains them, so each test
        // sees only the events it causes.
        idle()
        // tryReceive never suspends, and the loop ends at the first empty read.
        while (vm.eventChannel.tryReceive().isSuccess) Unit
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the view model sends its next event (work hops to the IO dispatcher). */
    private fun nextEvent(): ProxyAction {
        // Gives 500 rounds of idle, receive and a 10 ms pause, roughly five seconds, before
        // failing with "no event". The return inside let hands back the first event found.
        repeat(500) {
            idle()
            vm.eventChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    private fun until(done: () -> Boolean) {
        // Uses the same five-second budget as nextEvent, for state that changes without sending an
        // event.
        repeat(500) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached")
    }

    private fun editForm(host: String) {
        // copy keeps every other form field. Passing a whitespace-only host is how the first test
        // reaches the missing-address message.
        vm.profileForm.value = vm.profileForm.value.copy(
            name = "Офис", host = host, portText = "3128", protocol = ProxyProtocol.Http, useTls = false,
        )
    }

    @Test
    fun saveWithoutHostShowsItsMessageAndSavesNothing() {
        val before = vm.profilesState.value
        editForm("  ")
        ProxyViewModelAction(19, vm).invoke()
        val event = nextEvent() as ShowMessage
        assertEquals("Укажите адрес прокси-сервера (IP или домен).", event.text)
        assertTrue(event.isError)
        // profilesState must still equal the snapshot taken before the action, so nothing was
        // written.
        assertEquals(before, vm.profilesState.value)
    }

    @Test
    fun saveStoresTheProfileAndReloadsTheForm() {
        editForm("proxy.example.org")
        ProxyViewModelAction(19, vm).invoke()
        assertEquals("Профиль «Офис» сохранён.", (nextEvent() as ShowMessage).text)
        val saved = vm.defaultProfileState.value
        // The port text "3128" is stored as the integer 3128.
        assertEquals("proxy.example.org" to 3128, saved.host to saved.port)
        // After saving, the form points at the stored profile and is no longer dirty.
        assertEquals(saved.id, vm.profileForm.value.profileId)
        assertFalse(vm.profileForm.value.isDirty)
    }

    @Test
    fun exportNamesTheFileAfterTheProfileAndLeavesOutCredentials() {
        editForm("proxy.example.org")
        ProxyViewModelAction(19, vm).invoke()
        // Consumes the save message, so the export document is the next event.
        nextEvent()
        ProxyViewModelAction(14, vm).invoke()
        val document = nextEvent() as ExportDocument
        // The file name carries the profile name «Офис» that editForm set.
        assertEquals("ProxySwitcher-Офис.json", document.suggestedFileName)
        assertTrue(document.jsonContent.contains("proxy.example.org"))
        // The exported JSON must not contain the word "password" at all.
        assertFalse(document.jsonContent.contains("password"))
    }

    @Test
    fun savedRulesComeFromTheTextModeLists() {
        // Text mode makes the raw text the source of the saved lists.
        vm.ruleForm.value = vm.ruleForm.value.copy(
            appsTextMode = true, appsRawText = "org.telegram.messenger\norg.telegram.messenger\ncom.example.app",
            domainsTextMode = true, domainsRawText = "Example.COM\n\nexample.org",
        )
        ProxyViewModelAction(24, vm).invoke()
        assertEquals("Набор правил «Мои правила» сохранён.", (nextEvent() as ShowMessage).text)
        val settings = vm.defaultRuleProfileState.value.settings
        // The duplicate package line collapses to one, and first-seen order is kept. Domains are
        // lower-cased ("Example.COM" becomes "example.com") and the blank line is dropped.
        assertEquals(listOf("org.telegram.messenger", "com.example.app"), settings.androidPackages)
        assertEquals(listOf("example.com", "example.org"), settings.domains)
    }

    @Test
    fun packageAndDomainListsKeepTheirLimits() {
        // 128 packages pass and 129 throw, so 128 is an inclusive cap. Domains follow the same
        // rule at 512 and 513.
        assertEquals(128, vm.parsePackages((1..128).joinToString("\n") { "com.example.app$it" }).size)
        assertThrows(ProxyException::class.java) { vm.parsePackages((1..129).joinToString("\n") { "com.example.app$it" }) }
        // This package name is refused, as is a name starting with a digit.
        assertThrows(ProxyException::class.java) { vm.parsePackages("ru.obnoro.proxyswitcher") }
        assertThrows(ProxyException::class.java) { vm.parsePackages("1com.example") }
        assertEquals(512, vm.parseDomains((1..512).joinToString("\n") { "host$it.example.com" }).size)
        assertThrows(ProxyException::class.java) { vm.parseDomains((1..513).joinToString("\n") { "host$it.example.com" }) }
    }

    @Test
    fun navigationOpensTheSectionAndConnectionsStartWithProxyOnly() {
        // Starting from the last RouteFilter entry means the filter can only read ProxyOnly
        // afterwards if navigating resets it.
        vm.setConnectionsFilter(app.model.RouteFilter.entries.last())
        // The section passed in must become the current section, and the connections filter must
        // change with it.
        EditorActionLambda(1, vm, MainViewModel::class.java, "navigateTo", "", 0, 1).invoke(PackageFilters.Connections)
        assertEquals(PackageFilters.Connections, vm.currentSectionFlow.value)
        assertEquals(app.model.RouteFilter.ProxyOnly, vm.connectionsFilterState.value.routeFilter)
    }

    @Test
    fun profilesAreCreatedClonedAndDeleted() {
        val count = vm.profilesState.value.size
        ProxyViewModelAction(11, vm).invoke()
        assertEquals("Создан новый профиль прокси.", (nextEvent() as ShowMessage).text)
        ProxyViewModelAction(12, vm).invoke()
        assertTrue((nextEvent() as ShowMessage).text.startsWith("Создана копия профиля"))
        // Creating and cloning each add one profile, and deleting removes one, leaving count + 1.
        assertEquals(count + 2, vm.profilesState.value.size)
        ProxyViewModelAction(13, vm).invoke()
        assertEquals("Профиль удалён.", (nextEvent() as ShowMessage).text)
        assertEquals(count + 1, vm.profilesState.value.size)
    }

    @Test
    fun ruleSetsAreCreatedAndDeleted() {
        ProxyViewModelAction(21, vm).invoke()
        assertEquals("Создан набор правил «Новые правила».", (nextEvent() as ShowMessage).text)
        val created = vm.ruleForm.value.ruleProfileId
        // The new set is loaded into the form and selected in the draft at the same time.
        assertEquals(created, vm.ruleDraft.value.selectedRuleProfileId)
        ProxyViewModelAction(22, vm).invoke()
        assertEquals("Набор правил удалён.", (nextEvent() as ShowMessage).text)
        assertFalse(vm.ruleProfilesState.value.any { it.id == created })
    }

    @Test
    fun passwordPromptConnectsWithTheTypedPassword() {
        val active = vm.defaultProfileState.value
        // The prompt is set directly for the active profile, then confirmed with a typed password.
        vm.passwordPrompt.value = PasswordPromptState(active.id, active.name, active.username)
        vm.confirmPasswordPromptAndConnect("s3cret", false)
        // The typed password reaches the connect request as passwordOverride, and the prompt is
        // cleared afterwards.
        assertEquals("s3cret", (nextEvent() as RequestVpnConnect).passwordOverride)
        assertEquals(null, vm.passwordPrompt.value)
    }

    @Test
    fun backupExportIsOfferedAsADatedDocument() {
        ZeroArgActionRef(6, vm).invoke()
        val document = nextEvent() as ExportDocument
        // The suggested name carries eight digits between the prefix and ".json".
        assertTrue(document.suggestedFileName.matches(Regex("ProxySwitcher-backup-\\d{8}\\.json")))
        assertTrue(document.jsonContent.contains("ProxySwitcher.Backup"))
    }

    @Test
    fun editedRuleSetIsBoundToTheActiveProxy() {
        ProxyViewModelAction(21, vm).invoke()
        nextEvent()
        val created = vm.ruleForm.value.ruleProfileId
        ProxyViewModelAction(23, vm).invoke()
        assertEquals("Набор правил связан с активным профилем прокси.", (nextEvent() as ShowMessage).text)
        assertEquals(created, vm.defaultProfileState.value.rulesProfileId)
    }

    @Test
    fun backupRestoreBringsBackTheSavedRuleSets() {
        ZeroArgActionRef(6, vm).invoke()
        val backup = (nextEvent() as ExportDocument).jsonContent
        // The backup is taken before a set is created. Restoring it must bring the set ids back to
        // this list, which drops the set created afterwards.
        val saved = vm.ruleProfilesState.value.map { it.id }
        ProxyViewModelAction(21, vm).invoke()
        nextEvent()
        MainViewModel.dispatchAction(vm, app.proxy.BackupRestoreCoroutine(vm, backup.toByteArray()))
        assertEquals("Профили и наборы правил восстановлены из резервной копии.", (nextEvent() as ShowMessage).text)
        assertEquals(saved, vm.ruleProfilesState.value.map { it.id })
    }

    @Test
    fun diagnosticsAreClearedAndSharedAsAFile() {
        ZeroArgActionRef(0, vm).invoke()
        assertEquals("Экран журнала очищен.", (nextEvent() as ShowMessage).text)
        // Background jobs (the country lookup at start) may log again at once; the cleared entries are gone.
        assertTrue((vm.diagnosticsState.value as List<*>).none { (it as app.model.DiagnosticEntry).message.startsWith("Приложение ProxySwitcher") })
        ProxyViewModelAction(29, vm).invoke()
        // The shared file must exist as a regular file.
        assertTrue((nextEvent() as ShareDiagnosticsFile).file.isFile)
    }

    @Test
    fun domainFromAConnectionJoinsTheActiveRules() {
        // The input carries a port; only the host api.example.net is reported and added to the
        // active set's domains.
        ViewModelActionRef(10, vm).f("api.example.net:443")
        assertEquals("Домен api.example.net добавлен в правила прокси.", (nextEvent() as ShowMessage).text)
        assertTrue("api.example.net" in vm.defaultRuleProfileState.value.settings.domains)
    }

    @Test
    fun libraryPresetAddsItsAppsToTheTargetRuleSet() {
        ViewModelActionRef(5, vm).f("Telegram")
        // Both the stored set and the form must come to hold the package; each until fails after
        // about five seconds.
        until { "org.telegram.messenger" in vm.defaultRuleProfileState.value.settings.androidPackages }
        until { "org.telegram.messenger" in (vm.ruleForm.value.androidPackages as List<*>) }
    }

    @Test
    fun editingAndPastingFillTheForm() {
        EditorActionLambda(8, vm).invoke("edited.example.org")
        assertEquals("edited.example.org", vm.profileForm.value.host)
        assertTrue(vm.profileForm.value.isDirty)
        // A proxy URL with scheme, credentials, host and port fills the form: socks5 becomes
        // Socks5, and 1080 stays text in portText.
        EditorActionLambda(6, vm).invoke("socks5://alice:pw@proxy.example.org:1080")
        assertTrue((nextEvent() as ShowMessage).text.startsWith("Строка прокси распознана"))
        assertEquals("proxy.example.org" to "1080", vm.profileForm.value.host to vm.profileForm.value.portText)
        assertEquals(ProxyProtocol.Socks5, vm.profileForm.value.protocol)
    }

    @Test
    fun selectingAProfileMakesItActiveAndLoadsIt() {
        val first = vm.defaultProfileState.value.id
        ProxyViewModelAction(11, vm).invoke()
        nextEvent()
        EditorActionLambda(17, vm).invoke(first)
        // Switching back to the first profile must make it the default and load it into the form.
        until { vm.defaultProfileState.value.id == first && vm.profileForm.value.profileId == first }
    }

    @Test
    fun settingSwitchesArePersisted() {
        // The cast exposes the ui and startup flows that the poll below reads.
        val repository = vm.profileRepository as ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl
        ViewModelActionRef(12, vm).f(true)
        ViewModelActionRef(13, vm).f(true)
        ViewModelActionRef(1, vm).f(true)
        // All three switches were set to true; the poll waits until each one has reached the
        // repository.
        until { repository.ui.value.darkTheme && repository.startup.value.autoConnectAfterLogon && repository.ui.value.suppressIpv6Dns }
    }

    @Test
    fun whatsNewOpensAndCloses() {
        ZeroArgActionRef(4, vm).invoke()
        assertTrue(vm.primaryDialogVisible.value)
        ProxyViewModelAction(9, vm).invoke()
        assertFalse(vm.primaryDialogVisible.value)
    }
}
