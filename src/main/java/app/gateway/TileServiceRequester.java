/*
 * Asks Android to bind ProxyTileService so the quick settings tile can refresh its state.
 */
package app.gateway;

import android.content.ComponentName;
import android.service.quicksettings.TileService;

import Z0.ProxyScreenKt;
import ru.obnoro.proxyswitcher.ProxySwitcherApp;
import ru.obnoro.proxyswitcher.engine.ProxyTileService;

public final class TileServiceRequester {
    public static void requestTileListening(ProxySwitcherApp application) {
        // Any exception from the request goes to toFailure instead of reaching the caller.
        try {
            TileService.requestListeningState(application.getApplicationContext(), new ComponentName(application.getApplicationContext(), ProxyTileService.class));
        } catch (Throwable th) {
            ProxyScreenKt.toFailure(th);
        }
    }

}
