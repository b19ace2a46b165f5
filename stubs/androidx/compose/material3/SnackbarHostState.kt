// Stand-in for androidx.compose.material3.SnackbarHostState: shows one message at a time for a few seconds.
package androidx.compose.material3

import kotlinx.coroutines.delay

open class SnackbarHostState : app.core.MessageHostState {
    /** The message shown now (an E.V1_2), or null. */
    @JvmField
    val b: H.c0_2 = H.c0_2(null, null)

    suspend fun showSnackbar(message: String): Any {
        val data = E.V1_2(message, this)
        b.value = data
        try {
            delay(4000)
        } finally {
            if (b.value === data) b.value = null
        }
        return data
    }

    fun dismiss(data: Any) {
        if (b.value === data) b.value = null
    }
}
