/*
 * Jumps the animatable to the back gesture's progress, after passing it through the back-progress
 * curve, without animating.
 */
package app.core

import android.window.BackEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.motion.BackProgressCurve

class BackProgressNotifier(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val backEvent: BackEvent,
) {
    suspend fun run() {
        animatable.snapTo(BackProgressCurve.transform(backEvent.progress))
    }
}
