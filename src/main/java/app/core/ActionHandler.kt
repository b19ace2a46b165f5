/*
 * Routes each collected value to one of four behaviours picked by kind, with target cast to the
 * type that branch needs. Kind 0 keeps a list of hover, focus and press interactions still in
 * progress. Kind 1 merges guard observations into the controller's UI state and may restart the
 * guard. Kind 2 forwards numbers as progress, and any other kind dispatches to the input manager
 * on API 34 and above.
 */
package app.core

import android.net.VpnService
import android.os.Build
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.gateway.GuardObservation
import app.gateway.ProxySessionController
import app.gateway.copy
import app.input.Api34Helper
import app.input.TextInputHost
import app.model.ConnectionState
import app.ui.ProgressController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * kind selects the branch in emit, and target must have the type that branch casts to, or the cast
 * throws.
 */
class ActionHandler(
    val kind: Int,
    val target: Any?,
) : FlowCollector<Any?> {

    constructor(controller: ProxySessionController, scope: CoroutineScope) : this(1, controller)

    suspend fun onObservation(observation: GuardObservation) {
        val controller = target as ProxySessionController
        controller.uiStateFlow.update { state ->
            if (!state.isBusy && state.phase != ConnectionState.Blocked) {
                state.copy(activeProfileId = observation.profileId, activeProfileName = observation.profileName, guardedServicesCount = observation.guardedCount)
            } else {
                state.copy(guardedServicesCount = observation.guardedCount)
            }
        }
        // Reads the state after the update so the restart check below sees the merged values.
        val value = controller.uiStateFlow.value
        if (!value.isBusy && value.phase != ConnectionState.Blocked) {
            val hasServer = observation.guardSignature.length > 0
            // A failing prepare() counts as no VPN permission.
            val granted = runCatching { VpnService.prepare(controller.app) == null }.getOrDefault(false)
            // This parses as (server present, signature changed and permission granted) or (no
            // server while the guard is running); for example, an empty signature with a running
            // guard restarts it.
            if (hasServer && observation.guardSignature != controller.guardPresetsSummary && granted || !hasServer && value.isGuardRunning) {
                runCatching { controller.restart() }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val items = target as SnapshotStateList<Interaction>
                // Each end event removes the start event it carries, so only ongoing interactions
                // stay listed; drag and other types are ignored.
                when (value) {
                    is HoverInteraction.Enter -> items.add(value)
                    is HoverInteraction.Exit -> items.remove(value.enter)
                    is FocusInteraction.Focus -> items.add(value)
                    is FocusInteraction.Unfocus -> items.remove(value.focus)
                    is PressInteraction.Press -> items.add(value)
                    is PressInteraction.Release -> items.remove(value.press)
                    is PressInteraction.Cancel -> items.remove(value.press)
                }
            }
            1 -> onObservation(value as GuardObservation)
            2 -> (target as ProgressController).progress.update((value as Number).toFloat())
            else -> {
                val host = target as TextInputHost
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Helper.dispatch(host.inputManager(), host.view as View)
                }
            }
        }
    }
}
