/*
 * Wraps one tile render call as a Runnable, holding its four arguments until run passes them to
 * ProxyTileService.renderTileWith.
 */
package app.gateway;

import app.model.AppDependencies;
import app.model.VpnSessionController;
import app.model.VpnSessionState;
import ru.obnoro.proxyswitcher.engine.ProxyTileService;

final public class TileRenderTask implements Runnable {
    /**
     * Despite its name, this field holds the VpnSessionState, and the field named state holds the
     * VpnSessionController; run passes them in the declared order.
     */
    public final VpnSessionState controller;
    public final ProxyTileService service;
    public final AppDependencies binding;
    public final VpnSessionController state;

    public TileRenderTask(VpnSessionState controller, ProxyTileService service, AppDependencies binding, VpnSessionController state) {
        this.controller = controller;
        this.service = service;
        this.binding = binding;
        this.state = state;
    }

    @Override
    public final void run() {
        ProxyTileService.renderTileWith(this.controller, this.service, this.binding, this.state);
    }
}
