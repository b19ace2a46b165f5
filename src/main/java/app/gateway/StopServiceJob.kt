/*
 * Disconnects through the session controller, or stops the core and service directly when no
 * container is available.
 */
package app.gateway

import ru.obnoro.proxyswitcher.engine.ProxyVpnService

internal suspend fun stopServiceJob(service: ProxyVpnService) {
    val container = service.resolveContainer() ?: run {
        service.stopCoreAndService()
        return
    }
    runCatching {
        container.vpnSessionController.disconnect()
    }
}
