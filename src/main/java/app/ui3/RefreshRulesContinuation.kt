/*
 * Keeps a screen in step with view model events: every event from eventFlow goes to a
 * DiagnosticsEffectHandler built from the session controller, context, view model, five mutable
 * states and four result launchers.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.SessionController
import app.launcher.ResultLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until eventFlow completes or the scope is cancelled. The scope's coroutine context
 * reaches the handler through S1.c_2. Each state and launcher is cast first, so one of another
 * type throws ClassCastException before collection starts.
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
        S1.c_2(coroutineContext),
        context,
        rulesFlow as H.c0_2,
        profilesFlow as H.c0_2,
        selectedFlow as H.c0_2,
        loadProfiles as c.i_2,
        viewModel,
        getInstalledApps as c.i_2,
        activeFlow as H.c0_2,
        loadRules as c.i_2,
        settingsFlow as H.c0_2,
        loadProfileInfo as c.i_2
    ))
}
