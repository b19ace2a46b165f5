/*
 * Animates the owner's height to the target, with the spec picked by usePrimarySpec; does nothing
 * if heightAnimatable is null.
 */
package app.core

class HeightAnimator(
    private val owner: Owner,
    private val targetHeight: Float,
) {
    suspend fun run() {
        owner.heightAnimatable?.animateTo(
            targetHeight,
            if (owner.usePrimarySpec) androidx.compose.material3.a.f else androidx.compose.material3.a.g,
        )
    }
}
