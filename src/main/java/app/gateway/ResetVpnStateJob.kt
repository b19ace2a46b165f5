/*
 * Returns all VPN session state to a disconnected baseline under the shared mutex after the system
 * has turned the VPN off. The steps run in a fixed order: invalidate the session, reset exit-IP
 * status and telemetry, drop the engine, clear log redactions, then rebuild the UI state and
 * publish a snapshot.
 */
package app.gateway

import android.net.VpnService
import app.model.AuthorizationStatus
import app.model.ConnectionState
import app.model.ExitIpSnapshot
import app.model.VpnSessionState

import kotlinx.coroutines.sync.withLock

import ru.obnoro.proxyswitcher.engine.ProxyTileService
import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor

/**
 * Сбрасывает все VPN-состояния после отключения VPN системой Android.
 *
 * Гарантирует:
 * - ledger в NotDetermined
 * - engine = null, прежний engine закрыт
 * - Tile обновлён
 * - redactions сброшены
 */
internal suspend fun resetVpnStateJob(state: ProxyServiceState) {
    state.mutex.withLock {
        state.sessionCounter.incrementAndGet()
        state.sessionJob?.cancel()

        // 1. Ledger → NotDetermined
        state.statusFlow.value = ExitIpSnapshot(AuthorizationStatus.NotDetermined)
        runCatching { (state.telemetry as? ClashConnectionsMonitor)?.disconnect() }

        // 2. Engine → null
        val oldEngine = state.engine
        state.engine = null
        oldEngine?.let { runCatching { it.close() } }

        // 3. Redactor → сброс
        val logger = state.logger
        // Redactions are cleared under the logger's own lock, which is separate from the state
        // mutex.
        synchronized(logger.lock) {
            logger.redactions.clear()
        }
        state.guardPresetsSummary = null

        // 4. UI State → Disconnected, hasVpnPermission пересчитан
        val activeProfile = state.settingsRepository.profile.value
        val activeSettings = state.settingsRepository.settingsFor(activeProfile)
        // vpnPermissionRequired is recomputed because VpnService.prepare returns a non-null Intent
        // whenever the user must grant VPN permission again.
        state.uiStateFlow.value = VpnSessionState(
            phase = ConnectionState.Disconnected,
            activeProfileId = activeProfile.id,
            activeProfileName = activeProfile.name,
            statusText = "VPN отключён системой Android.",
            isBusy = false,
            isGuardRunning = false,
            guardedServicesCount = HostValidator.countKnownPresets(activeSettings.guardedPresets),
            vpnPermissionRequired = VpnService.prepare(state.app) != null,
            lastError = null,
        )

        // 5. Tile → обновление
        ProxyTileService.requestTileListening(state.app)

        state.publishSnapshot()
    }
}
