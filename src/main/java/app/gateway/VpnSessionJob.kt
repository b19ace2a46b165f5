/*
 * Starts the VPN session by delegating to the controller's auto-connect.
 */
package app.gateway

import app.model.AppDependencies

internal suspend fun vpnSessionJob(container: AppDependencies) {
    container.vpnSessionController.autoConnect()
}
