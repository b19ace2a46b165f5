/*
 * Animates the owner's width to the target, with the spec picked by usePrimarySpec; skipped when
 * widthAnimatable is null.
 */
package app.core

class WidthAnimator(
    private val owner: Owner,
    private val targetWidth: Float,
) {
    suspend fun run() {
        owner.widthAnimatable?.animateTo(
            targetWidth,
            if (owner.usePrimarySpec) androidx.compose.material3.a.f else androidx.compose.material3.a.g,
        )
    }
}
