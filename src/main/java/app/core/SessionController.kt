/*
 * Runs one session request at a time. The mutex queues callers, and the active session is
 * published as observable state together with its continuation. That state is cleared once the
 * continuation is resumed or cancelled.
 */
package app.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionController : E.Y1_2() {
    val mutex = Mutex()

    val sessionState = mutableStateOf<ActiveSession?>(null)

    suspend fun runWithSession(request: SessionRequest) = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                sessionState.value = ActiveSession(request, continuation)
            }
        } finally {
            sessionState.value = null
        }
    }
}
