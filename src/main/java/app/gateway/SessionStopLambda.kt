/*
 * Disconnects the given controller as a ProxySessionController; any thrown error, including a
 * failed cast, is discarded.
 */
package app.gateway

import app.model.VpnSessionController
import kotlinx.coroutines.CoroutineScope

internal class SessionStopLambda(
    private val controller: VpnSessionController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            (controller as ProxySessionController).disconnect()
        }
    }
}
