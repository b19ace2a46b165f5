// Stand-in for material3's animated-size owner (~app.core.Owner): its height and width animatables, its interaction
// source, and which of two specs to use.
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource

open class Owner(
    @JvmField var heightAnimatable: Animatable<Float, AnimationVector1D>? = null,
    @JvmField var widthAnimatable: Animatable<Float, AnimationVector1D>? = null,
    @JvmField var usePrimarySpec: Boolean = true,
    @JvmField val interactionSource: InteractionSource = MutableInteractionSource(),
)
