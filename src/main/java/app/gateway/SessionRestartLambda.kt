/*
 * Restarts the session controller and discards any exception, including a failed cast, so invoke
 * itself does not report failure.
 */
package app.gateway

import app.model.AppDependencies
import kotlinx.coroutines.CoroutineScope

private class SessionRestartLambda(
    private val app: AppDependencies,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            (app.vpnSessionController as ProxySessionController).restart()
        }
    }
}
