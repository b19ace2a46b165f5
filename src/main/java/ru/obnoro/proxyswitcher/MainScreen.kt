package ru.obnoro.proxyswitcher

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelProvider
import app.bento.AppComponents
import app.core.SessionController
import app.model.AppDependencies
import app.ui.ComposeHelpers
import app.model.UpdateState
import app.profiles.BackupRestoreCallback
import app.ui3.MainScreenContent
import app.ui3.MainViewModel
import app.ui3.ProxyImportContent
import app.ui3.ProxyLazyContent
import app.ui3.ViewModelFactory
import app.ui3.refreshRules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.obnoro.proxyswitcher.contracts.RuleProfile
import ru.obnoro.proxyswitcher.contracts.UiPreferences
import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl

/**
 * MainActivity's content, composed into the pass running now (no Compose compiler plugin here):
 * its compiled form is ComposeHelpers.ProxyScreenBody, whose restart block is ProxyScreenContent id 1.
 */
fun MainScreen(container: AppDependencies) = ComposeHelpers.ProxyScreenBody(container, currentComposer, 0)

/**
 * ProxyScreenBody's content: builds MainViewModel through ViewModelFactory from the app's
 * container, holds each view-model flow as a Compose state, the snackbar host, the result
 * launchers and the event collector (refreshRules), and shows MainScreenContent in the app theme.
 */
fun mainScreenContent(container: AppDependencies, composer: Composer) {
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    val viewModel = EffectsKt.remember(composer) {
        ViewModelProvider(context as ComponentActivity, ViewModelFactory(container)).get(MainViewModel::class.java)
    }
    val repository = viewModel.profileRepository as ProfileRepositoryImpl
    fun <T> held(flow: StateFlow<T>, shown: (T) -> Any? = { it }): H.c0_2 {
        val state = EffectsKt.remember(composer) { H.c0_2(shown(flow.value), null) }
        val block: suspend CoroutineScope.() -> Unit = { flow.collect { state.value = shown(it) } }
        EffectsKt.launchedEffect(composer, arrayOf<Any?>(flow), block)
        return state
    }
    fun local(value: Any?): H.c0_2 = EffectsKt.remember(composer) { H.c0_2(value, null) }

    val section = held(viewModel.currentSectionFlow)
    val session = held(viewModel.dnsState)
    val exitIp = held(viewModel.vpnState)
    val profiles = held(viewModel.profilesState)
    val activeProfile = held(viewModel.defaultProfileState)
    val uiPreferences = held(repository.ui)
    val country = held(viewModel.countryInfoFlow)
    val ruleProfiles = held(viewModel.ruleProfilesState)
    val profileForm = held(viewModel.profileFormFlow)
    val deviceCountry = held(viewModel.countryInfoFlow) { ComposeHelpers.countryLabel(it) }
    val importMode = local(null)
    val activeRuleProfile = held(viewModel.defaultRuleProfileState)
    val ruleForm = held(viewModel.ruleFormFlow)
    val installedApps = held(viewModel.installedAppsState)
    val appListLoaded = held(viewModel.appListLoaded)
    val appListLoading = held(viewModel.appListLoading)
    val library = held(viewModel.ruleDraftFlow)
    val connections = held(viewModel.connectionsFlow)
    val groups = held(viewModel.groupsFlow)
    val traffic = held(viewModel.trafficFlow)
    val monitorStatus = held(viewModel.statusFlow)
    val paused = held(viewModel.pausedFlow)
    val connectionsFilter = held(viewModel.connectionsFilterFlow)
    val logEntries = held(viewModel.diagnosticsState)
    val problemsOnly = held(viewModel.busyState)
    val startup = held(repository.startup)
    val update = held(viewModel.updateState)
    val migrationWarning = held(repository.migrationWarningStore)
    val passwordPrompt = held(viewModel.passwordPrompt)
    val whatsNewVisible = held(viewModel.primaryDialogVisible)
    val changelog = held(viewModel.updateInfoState)
    val licensesVisible = held(viewModel.licensesDialogState)

    // The snackbar, its error flag, and what the launchers park while the system answers.
    val snackbar = EffectsKt.remember(composer) { SessionController() }
    val messageIsError = local(false)
    val notificationsAsked = local(false)
    val pendingPassword = local(null)
    val pendingExport = local(null)
    val pendingApk = local(null)
    val scope = EffectsKt.rememberCoroutineScope(composer)
    val vpnConsent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(),
        BackupRestoreCallback(viewModel, 5, pendingPassword), composer, 0)
    val notificationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(),
        ProxyLazyContent(pendingPassword, viewModel, vpnConsent, 0), composer, 0)
    val importPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(),
        ProxyImportContent(scope, importMode, context, viewModel, 1), composer, 0)
    val exportPicker = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json"),
        ProxyImportContent(scope, pendingExport, context, viewModel, 0), composer, 0)
    val unknownSources = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ProxyLazyContent(context, pendingApk, viewModel), composer, 0)
    val events: suspend CoroutineScope.() -> Unit = {
        refreshRules(viewModel, snackbar, context, messageIsError, notificationsAsked, pendingPassword,
            notificationPermission, vpnConsent, pendingExport, exportPicker, pendingApk, unknownSources)
    }
    EffectsKt.launchedEffect(composer, arrayOf<Any?>(viewModel), events)

    val dark = (uiPreferences.value as UiPreferences).darkTheme
    // The sections take this flag as "enabled": their controls work while the session allows changes.
    AppComponents.appTheme(dark, MainScreenContent(viewModel, (activeRuleProfile.value as RuleProfile).settings, 0,
        viewModel.canConnect(), importPicker, section, session, exitIp, profiles, activeProfile, uiPreferences, country, ruleProfiles,
        profileForm, deviceCountry, importMode, activeRuleProfile, ruleForm, installedApps, appListLoading, appListLoaded,
        library, connections, groups, traffic, monitorStatus, paused, connectionsFilter, logEntries, problemsOnly,
        startup, update, migrationWarning, snackbar, messageIsError, (update.value as UpdateState).offer != null, passwordPrompt, whatsNewVisible, changelog,
        licensesVisible), composer, 0)
}
