/*
 * Wraps the Java VpnSessionState constructor in two Kotlin functions. The factory's defaults
 * describe a disconnected, idle session with empty strings, zero ports and no error. The copy
 * rebuilds a state and changes only the arguments that are named. Both pass all fourteen values by
 * position, so their order must match the constructor's.
 */
package app.gateway

import app.model.ConnectionState
import app.model.VpnSessionState

// VpnSessionState is a Java class: these give its Kotlin callers the named and default arguments
// they use.
internal fun VpnSessionState(
    phase: ConnectionState = ConnectionState.Disconnected,
    activeProfileId: String? = null,
    activeProfileName: String = "",
    statusText: String = "Готов к подключению.",
    isBusy: Boolean = false,
    isProxyRunning: Boolean = false,
    isAuthorized: Boolean = false,
    isGuardRunning: Boolean = false,
    guardedServicesCount: Int = 0,
    clashApiPort: Int = 0,
    clashApiSecret: String = "",
    gatewayPort: Int = 0,
    vpnPermissionRequired: Boolean = false,
    lastError: String? = null,
): VpnSessionState = VpnSessionState(
    phase, activeProfileId, activeProfileName, statusText, isBusy, isProxyRunning, isAuthorized, isGuardRunning,
    guardedServicesCount, clashApiPort, clashApiSecret, gatewayPort, vpnPermissionRequired, lastError,
)

/**
 * isAuthorized has no parameter here, so every copy keeps the receiver's value; for example,
 * copy(isBusy = true) gives a new state with isBusy true and the other thirteen fields,
 * isAuthorized included, taken from this.
 */
internal fun VpnSessionState.copy(
    phase: ConnectionState = this.phase,
    activeProfileId: String? = this.activeProfileId,
    activeProfileName: String = this.activeProfileName,
    statusText: String = this.statusText,
    isBusy: Boolean = this.isBusy,
    isProxyRunning: Boolean = this.isProxyRunning,
    isGuardRunning: Boolean = this.isGuardRunning,
    guardedServicesCount: Int = this.guardedServicesCount,
    clashApiPort: Int = this.clashApiPort,
    clashApiSecret: String = this.clashApiSecret,
    gatewayPort: Int = this.gatewayPort,
    vpnPermissionRequired: Boolean = this.vpnPermissionRequired,
    lastError: String? = this.lastError,
): VpnSessionState = VpnSessionState(
    phase, activeProfileId, activeProfileName, statusText, isBusy, isProxyRunning, isAuthorized, isGuardRunning,
    guardedServicesCount, clashApiPort, clashApiSecret, gatewayPort, vpnPermissionRequired, lastError,
)
