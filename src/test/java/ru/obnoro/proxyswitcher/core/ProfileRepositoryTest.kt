package ru.obnoro.proxyswitcher.core

import android.app.Application
import app.model.ProxyException
import app.model.RuleSetStatus
import app.profiles2.ApplyStartupPreferences
import app.profiles2.DisableProxyPreferences
import app.profiles2.EnableProxyPreferences
import app.profiles2.StartupPreferencesSaveTask
import app.profiles2.UiPreferencesStore
import java.io.File
import java.security.Security
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRepositoryTest {
    private lateinit var app: Application
    private lateinit var repo: ProfileRepositoryImpl
    private val storeFile get() = File(app.filesDir, "profiles/profiles.json")

    @Before
    fun setUp() {
        Security.addProvider(keystore.AndroidKeyStoreProvider())
        app = RuntimeEnvironment.getApplication()
        repo = ProfileRepositoryImpl(app)
    }

    private fun socks(name: String = "Офис", port: Int = 1080) = repo.defaultProfileFlow.value.copy(
        name = name, host = "proxy.example.org", port = port, username = "alice", protocol = ProxyProtocol.Socks5, useTls = false,
    )

    @Test
    fun savedPasswordIsEncryptedAndReadsBack(): Unit = runBlocking {
        val saved = repo.saveProxyProfile(socks(), "s3cret!", true)
        assertTrue(saved.hasSavedPassword)
        assertFalse(storeFile.readText().contains("s3cret!"))
        val read = ProfileRepositoryImpl(app).getSavedPassword(saved.id)
        assertTrue(read.success)
        assertEquals("s3cret!", read.password)
        // Another endpoint drops the stored password instead of reusing it.
        assertThrows(ProxyException::class.java) { runBlocking { repo.saveProxyProfile(saved.copy(port = 1081), null, true) } }
    }

    @Test
    fun atMost64ProxyProfiles(): Unit = runBlocking {
        while (repo.profilesFlow.value.size < 64) repo.createProxyProfile("Новый прокси")
        assertThrows(ProxyException::class.java) { runBlocking { repo.createProxyProfile("Лишний") } }
        assertEquals(64, ProfileRepositoryImpl(app).profilesFlow.value.size)
    }

    @Test
    fun pastedLineCloneSelectAndDelete(): Unit = runBlocking {
        val parsed = repo.parseProxyInput("socks5://bob:p%40s+s@10.0.0.1:1080")
        assertEquals(listOf("10.0.0.1", 1080, ProxyProtocol.Socks5, "bob", "p@s+s"),
            listOf(parsed.host, parsed.port, parsed.protocol, parsed.username, parsed.password))
        assertThrows(ProxyException::class.java) { repo.parseProxyInput("ftp://host:21") }
        assertEquals("Германия", repo.findCountry(" de ")?.russianName)
        val saved = repo.saveProxyProfile(socks(), "s3cret!", true)
        val copy = repo.duplicateProxyProfile(saved.id)
        assertEquals("Офис — копия", copy.name)
        assertEquals("Офис — копия (2)", repo.duplicateProxyProfile(saved.id).name)
        assertFalse(copy.hasSavedPassword)
        repo.selectProxyProfile(saved.id)
        assertEquals(saved.id, ProfileRepositoryImpl(app).defaultProfileFlow.value.id)
        repo.profilesFlow.value.forEach { repo.deleteProxyProfile(it.id) }
        assertEquals(1, repo.profilesFlow.value.size)
    }

    @Test
    fun libraryPresetAndBlockWithoutProxy(): Unit = runBlocking {
        val rules = repo.saveRule("Instagram", null)
        assertTrue("com.instagram.android" in rules.settings.androidPackages)
        repo.loadRuleProfile("Instagram", true, null)
        val card = repo.loadRules(rules.id).first { it.id == "Instagram" }
        assertEquals(RuleSetStatus.Added, card.state)
        assertTrue(card.guardWithoutProxy)
        repo.saveRule("Instagram", rules.id)
        assertEquals(RuleSetStatus.NotAdded, repo.loadRules(rules.id).first { it.id == "Instagram" }.state)
        // A card whose executable stands as a full path is applied, and switching it off drops that path.
        val claude = repo.saveRule("Claude", rules.id)
        repo.saveRuleProfile(claude.copy(settings = claude.settings.copy(proxyApplications = listOf("C:\\Apps\\Claude.exe"))))
        assertEquals(RuleSetStatus.Added, repo.loadRules(rules.id).first { it.id == "Claude" }.state)
        assertEquals(emptyList<String>(), repo.saveRule("Claude", rules.id).settings.proxyApplications)
    }

    @Test
    fun ruleSetLimitsAndProtectedDeletes(): Unit = runBlocking {
        val only = repo.defaultRuleProfileFlow.value
        assertThrows(ProxyException::class.java) { runBlocking { repo.deleteRuleProfile(only.id) } }
        val tooMany = only.copy(settings = only.settings.copy(androidPackages = (1..129).map { "com.example.app$it" }))
        assertThrows(ProxyException::class.java) { runBlocking { repo.saveRuleProfile(tooMany) } }
        val extra = repo.createRuleProfile("Новые правила")
        repo.linkToActiveProxy(extra.id)
        // The new set is now in use and the old one free: only the old one may go.
        assertThrows(ProxyException::class.java) { runBlocking { repo.deleteRuleProfile(extra.id) } }
        repo.deleteRuleProfile(only.id)
        assertEquals(listOf(extra.id), repo.ruleProfilesFlow.value.map { it.id })
    }

    @Test
    fun exportAndImportOneProfile(): Unit = runBlocking {
        val saved = repo.saveProxyProfile(socks(), "s3cret!", true)
        val json = repo.exportProxyProfileJson(saved.id)
        assertFalse(json.contains("alice") || json.contains("s3cret!"))
        val document = ProfileRepositoryImpl.json.decodeFromString(ProfileRepositoryImpl.WireExportDocument.serializer(), json)
        assertEquals("ProxySwitcher.Profile", document.format)
        val imported = repo.storeProfile(
            saved.copy(id = "5f0c1d2e-0000-4000-8000-000000000001", username = "", settings = ProfileRepositoryImpl.settingsFrom(document.settings)),
            false,
        )
        val stored = repo.persistProfile(imported, null, false)
        assertNotEquals(saved.rulesProfileId, stored.rulesProfileId)
        assertEquals(2, ProfileRepositoryImpl(app).profilesFlow.value.count { it.host == "proxy.example.org" })
    }

    @Test
    fun backupExportCarriesNoCredentials(): Unit = runBlocking {
        val saved = repo.saveProxyProfile(socks(), "s3cret!", true)
        val json = repo.exportBackupJson()
        assertFalse(json.contains("alice") || json.contains("s3cret!") || json.contains("v1:"))
        val backup = ProfileRepositoryImpl.json.decodeFromString(ProfileRepositoryImpl.WireBackupDocument.serializer(), json)
        assertEquals("ProxySwitcher.Backup", backup.format)
        assertEquals(saved.id, backup.activeProfileId)
    }

    @Test
    fun uiAndStartupPreferencesPersist(): Unit = runBlocking {
        // As the settings actions run them: on the store's dispatcher, and once more already on it.
        for (task in listOf(EnableProxyPreferences(repo, true, null), DisableProxyPreferences(repo, true, null),
            ApplyStartupPreferences(repo, true, null), StartupPreferencesSaveTask(repo, true, null))) {
            @Suppress("UNCHECKED_CAST")
            withContext(repo.dispatcher) { withContext(repo.dispatcher, task as suspend CoroutineScope.() -> Any?) }
        }
        val again = ProfileRepositoryImpl(app)
        assertTrue(again.ui.value.darkTheme && again.ui.value.proxyAllPc && again.ui.value.suppressIpv6Dns)
        assertTrue(again.settingsFor(again.profile.value).suppressIpv6Dns)
        assertTrue(again.startup.value.autoConnectAfterLogon)
        val dir = File(app.filesDir, "profiles")
        File(dir, "ui.json").writeText("{\"schemaVersion\":2,\"darkTheme\":1}")
        assertFalse(UiPreferencesStore(dir, dir).read().isValidOnDisk)
    }
}
