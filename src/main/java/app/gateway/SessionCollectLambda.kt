/*
 * Forwards every session UI state to the tile's render for as long as the flow runs; the cast is
 * unguarded, so another controller type throws from invoke.
 */
package app.gateway

import app.model.AppDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ru.obnoro.proxyswitcher.engine.ProxyTileService

internal class SessionCollectLambda(
    private val app: AppDependencies,
    private val tileService: ProxyTileService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (app.vpnSessionController as ProxySessionController).uiState.collectLatest {
            tileService.render(it)
        }
    }
}
