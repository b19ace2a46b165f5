/*
 * Asks the VPN service to start or reload its core for one profile and ignores any exception it
 * throws.
 */
package app.gateway

import ru.obnoro.proxyswitcher.engine.ProxyVpnService

internal suspend fun reloadCoreJob(
    service: ProxyVpnService,
    profileId: String,
    profileUrl: String,
    profileKey: String,
    foreground: Boolean,
) {
    runCatching {
        service.startOrReloadCore(profileId, profileUrl, profileKey, foreground)
    }
}
