/*
 * Refreshes the exit-IP status for one connection session, identified by its generation number.
 * Any failure while resolving, including a failed cast of the monitor, becomes a Failed snapshot.
 * The result is stored and republished only if that session is still current and connected.
 */
package app.gateway

import app.model.ExitIpSnapshot
import app.model.AuthorizationStatus
import app.model.ConnectionState
import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor

class ProxyStatusMonitor(
    private val state: ProxySessionController,
    private val generation: Long,
) {
    suspend fun run() {
        state.publishSnapshot()
        val snapshot = runCatching {
            (state.connectionsMonitor() as ClashConnectionsMonitor).exitIpResolver.resolve()
        }.getOrElse { ExitIpSnapshot(AuthorizationStatus.Failed) }
        // Only publish when the session that started this check is still the connected one.
        if (state.sessionCounter.get() == generation &&
            state.uiState.value.phase == ConnectionState.Connected
        ) {
            state.statusFlow.value = snapshot
            state.publishSnapshot()
        }
    }
}
