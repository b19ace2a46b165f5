package app.gateway

import app.core.ActionHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal suspend fun combineStatesJob(state: ProxyServiceState, scope: CoroutineScope) {
    // combine waits for all three flows to emit once, then re-emits on any change.
    Q1.v_2.e(
        combine(
            state.settingsRepository.selectedProfile,
            state.settingsRepository.settings,
            state.settingsRepository.profiles,
        ) { profile, settings, ws ->
            Triple(profile, settings, ws)
        },
    ).collect(ActionHandler(state, scope))
}
