package app.ui3

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DiagnosticsEffectHandler launches for a ShowMessage event: shows its text in the
 * screen's snackbar host. The Continuation parameter is the decompiled lambda's completion slot.
 */
class ErrorNotifyTask(
    private val session: SnackbarHostState,
    private val event: ProxyAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.showSnackbar((event as ShowMessage).text)
    }
}
