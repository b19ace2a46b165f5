/*
 * Animates the float animatable back to zero with its default spec, suspending until it finishes
 * or is cancelled.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ResetProgressJob(
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        animatable.animateTo(0f)
    }
}
