/*
 * Tries to disconnect the session controller from AppDependencies; if that throws, including when
 * it is not a ProxySessionController, the service is stopped directly instead.
 */
package app.gateway

import app.model.AppDependencies
import kotlinx.coroutines.CoroutineScope
import ru.obnoro.proxyswitcher.engine.ProxyVpnService

private class ServiceStopOnErrorLambda(
    private val resolveComponent: AppDependencies,
    private val service: ProxyVpnService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { (resolveComponent.vpnSessionController as ProxySessionController).disconnect() }
            .onFailure { service.stopCoreAndService() }
    }
}
