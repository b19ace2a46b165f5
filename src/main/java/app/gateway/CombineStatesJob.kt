/*
 * Merges the active profile, rule profiles and UI settings into one guard observation per change
 * and passes each to ActionHandler.
 */
package app.gateway

import app.core.ActionHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun combineStatesJob(state: ProxyServiceState, scope: CoroutineScope) {
    // Equal consecutive observations are dropped, so ActionHandler runs only when the result
    // changes.
    combine(
        state.settingsRepository.profile,
        state.settingsRepository.ruleProfilesFlow,
        state.settingsRepository.ui,
        GuardObservationCollector(state, null) as suspend (Any?, Any?, Any?) -> GuardObservation,
    ).distinctUntilChanged().collect(ActionHandler(state, scope))
}
