package app.gateway

import app.model.ExitIpSnapshot
import app.model.ExitIpStatus
import app.model.ConnectionState
import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor

class ProxyStatusMonitor(
    private val state: ProxySessionController,
    private val generation: Long,
) {
    suspend fun run() {
        state.syncStatus()
        // A lookup failure, including a failed cast, yields a Failed snapshot instead of throwing.
        // Status is synced before and after.
        val snapshot = runCatching {
            (state.telemetryClient as ClashConnectionsMonitor).exitIpResolver.resolve()
        }.getOrElse { ExitIpSnapshot(ExitIpStatus.Failed) }
        // Only publish when the session that started this check is still the connected one.
        if (state.connectionGeneration.get() == generation &&
            state.sessionState.value.connectionState == ConnectionState.Connected
        ) {
            state.exitIpStore.update(snapshot)
            state.syncStatus()
        }
    }
}
