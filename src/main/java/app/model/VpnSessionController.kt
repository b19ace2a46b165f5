package app.model

import kotlinx.coroutines.flow.StateFlow

/** The VPN session as the screens, the tile, the service and the boot receiver drive it. */
interface VpnSessionController {
    val uiState: StateFlow<VpnSessionState>

    suspend fun connect(password: String? = null)

    suspend fun disconnect()

    suspend fun autoConnect()

    suspend fun refreshGuard()

    suspend fun refreshRules()

    suspend fun restart()
}
