// Stand-in for Compose material3's internal restartable helper under the name androidx.compose.material3.internal.a:
// runs the block on the current inputs.
package androidx.compose.material3.internal

object a {
    @JvmStatic
    suspend fun <I> a(inputs: () -> I, block: suspend (I) -> Unit) {
        block(inputs())
    }
}
