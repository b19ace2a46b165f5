/*
 * Connects the session with a null argument; if connecting throws, or the controller is not a
 * ProxySessionController, the main activity is opened from the tile instead.
 */
package app.gateway

import app.model.VpnSessionController
import kotlinx.coroutines.CoroutineScope
import ru.obnoro.proxyswitcher.engine.ProxyTileService

internal class TileLaunchLambda(
    private val controller: VpnSessionController,
    private val tileService: ProxyTileService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { (controller as ProxySessionController).connect(null) }.onFailure {
            tileService.launchMainActivityFromTile()
        }
    }
}
