// Stand-in for androidx.compose.animation.core's Animatable, AnimationSpec and AnimationVector1D: the value moves to its
// target at once (no frames are animated here), and readers recompose.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

interface AnimationSpec<T>

class AnimationVector1D(var value: Float = 0f)

class Animatable<T, V>(initialValue: T) {
    private val state = mutableStateOf(initialValue)

    var targetValue: T = initialValue
        private set

    val value: T get() = state.value

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null) {
        snapTo(targetValue)
    }
}
