// Stand-in for material3's interaction animation specs and predictive-back easing (app.motion InteractionSpecs,
// BackProgressCurve): specs are markers (values move at once), the curve is Material's ease-out for back progress.
package app.motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Dp

object InteractionSpecs {
    @JvmField
    val enterSpec: AnimationSpec<Dp> = object : AnimationSpec<Dp> {}

    @JvmField
    val exitSpec: AnimationSpec<Dp> = object : AnimationSpec<Dp> {}

    @JvmField
    val hoverExitSpec: AnimationSpec<Dp> = object : AnimationSpec<Dp> {}
}

object BackProgressCurve {
    /** Decelerating curve: 1 - (1 - p)^3, for p clamped to 0..1. */
    @JvmStatic
    fun transform(progress: Float): Float {
        val p = 1f - progress.coerceIn(0f, 1f)
        return 1f - p * p * p
    }
}
