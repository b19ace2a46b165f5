/*
 * Tears down the core while holding the core mutex, so it cannot overlap startCoreJob.
 */
package app.gateway

import kotlinx.coroutines.sync.withLock

import ru.obnoro.proxyswitcher.engine.ProxyVpnService

internal suspend fun teardownCoreJob(service: ProxyVpnService) {
    service.coreMutex.withLock {
        service.teardownCoreUnlocked()
    }
}
