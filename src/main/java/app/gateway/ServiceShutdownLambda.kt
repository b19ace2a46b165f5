/*
 * Calls stopCoreAndService on the held ProxyVpnService when invoked; the passed scope is not used.
 */
package app.gateway

import kotlinx.coroutines.CoroutineScope
import ru.obnoro.proxyswitcher.engine.ProxyVpnService

private class ServiceShutdownLambda(
    private val service: ProxyVpnService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.stopCoreAndService()
    }
}
