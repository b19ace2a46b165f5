/*
 * Snaps the animatable, with no animation, to the back event's progress as reshaped by the
 * back-progress curve.
 */
package app.core

import android.window.BackEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.motion.BackProgressCurve

class BackProgressUpdater(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val backEvent: BackEvent,
) {
    suspend fun run() {
        animatable.snapTo(BackProgressCurve.transform(backEvent.progress))
    }
}
