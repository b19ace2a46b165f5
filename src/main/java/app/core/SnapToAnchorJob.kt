/*
 * Moves a Dp animatable to a target, either animating or snapping, based on the flag, the
 * triggering interaction and the state value it currently rests at. A start interaction uses the
 * enter spec. With no event, the current value is matched to the config's pressed, hovered or
 * focused value to pick that state's exit spec.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import app.motion.InteractionSpecs

class SnapToAnchorJob(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val target: Dp,
    private val animate: Boolean,
    private val config: AnchorConfig,
    private val event: Interaction?,
) {
    suspend fun run() {
        val current = animatable.value
        // The value is already at the target, so it returns without restarting any animation.
        if (current == target) return
        when {
            !animate -> animatable.snapTo(target)
            else -> {
                // Infers which interaction the current value belongs to; if two config values are
                // equal, the earlier branch wins.
                val forced: Interaction? = when (current) {
                    config.pressedValue -> PressInteraction.Press(Offset.Zero)
                    config.hoveredValue -> HoverInteraction.Enter()
                    config.focusedValue -> FocusInteraction.Focus()
                    else -> null
                }
                val spec: AnimationSpec<Dp>? = when {
                    // A non-start event, such as a release, gives no spec and the value snaps,
                    // even when the inferred case would have matched.
                    event != null ->
                        if (event is PressInteraction.Press || event is DragInteraction.Start ||
                            event is HoverInteraction.Enter || event is FocusInteraction.Focus
                        ) InteractionSpecs.enterSpec else null
                    forced != null -> when (forced) {
                        is PressInteraction.Press, is DragInteraction.Start -> InteractionSpecs.exitSpec
                        is HoverInteraction.Enter -> InteractionSpecs.hoverExitSpec
                        is FocusInteraction.Focus -> InteractionSpecs.exitSpec
                        else -> null
                    }
                    else -> null
                }
                if (spec != null) animatable.animateTo(target, spec)
                else animatable.snapTo(target)
            }
        }
    }
}
