package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.SessionController
import app.launcher.ResultLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends the caller. Every event goes to the one DiagnosticsEffectHandler built here. It
 * receives this scope, the view model, the repository, the state holders and the result launchers.
 */
internal suspend fun CoroutineScope.refreshRules(
    viewModel: MainViewModel,
    repository: SessionController,
    context: Context,
    rulesFlow: MutableState<Any?>,
    profilesFlow: MutableState<Any?>,
    selectedFlow: MutableState<Any?>,
    loadProfiles: ResultLauncher,
    getInstalledApps: ResultLauncher,
    activeFlow: MutableState<Any?>,
    loadRules: ResultLauncher,
    settingsFlow: MutableState<Any?>,
    loadProfileInfo: ResultLauncher
) {
    // Collects view model events for as long as this scope lives.
    viewModel.eventFlow.collect(DiagnosticsEffectHandler(
        repository,
        this,
        context,
        rulesFlow,
        profilesFlow,
        selectedFlow,
        loadProfiles,
        viewModel,
        getInstalledApps,
        activeFlow,
        loadRules,
        settingsFlow,
        loadProfileInfo
    ))
}
