package app.telemetry

import app.gateway.ProxySessionController

// Any failure is swallowed; the result is not used.
internal suspend fun autoConnectSafely(controller: ProxySessionController) { kotlin.runCatching { controller.autoConnect() } }

// The startup job as ProxySwitcherApp launches it: new StateCollector(controller, null).
internal class StateCollector(private val controller: ProxySessionController, completion: kotlin.coroutines.Continuation<Unit>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = autoConnectSafely(controller)
}
