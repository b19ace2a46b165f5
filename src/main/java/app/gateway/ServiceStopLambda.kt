/*
 * When run, stops the core and service through the held ProxyVpnService, ignoring the scope
 * argument.
 */
package app.gateway

import kotlinx.coroutines.CoroutineScope
import ru.obnoro.proxyswitcher.engine.ProxyVpnService

private class ServiceStopLambda(
    private val service: ProxyVpnService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.stopCoreAndService()
    }
}
