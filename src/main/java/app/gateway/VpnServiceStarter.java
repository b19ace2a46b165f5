/*
 * Returns the running ProxyVpnService, or starts one and waits for it. With no active instance, it
 * takes or creates a shared startup waiter under a lock, sends a start intent, and waits on that
 * waiter for up to 10 seconds.
 */
package app.gateway;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.TimeoutKt;
import ru.obnoro.proxyswitcher.ProxySwitcherApp;
import ru.obnoro.proxyswitcher.engine.ProxyVpnService;

public final class VpnServiceStarter {
    public final Object startServiceAndWait(final ProxySwitcherApp application, final String initialMessage, Continuation continuation) {
        // The unlocked read is a fast path. The check is repeated under the lock so that two
        // callers racing here cannot both create a waiter.
        ProxyVpnService service = ProxyVpnService.activeInstance;
        if (service != null) {
            return service;
        }

        CompletableDeferred connectionMonitor;
        synchronized (this) {
            ProxyVpnService.Companion.getClass();
            service = ProxyVpnService.activeInstance;
            if (service != null) {
                return service;
            }
            connectionMonitor = ProxyVpnService.startupWaiter;
            // A waiter whose job is no longer incomplete is not reused
            if (connectionMonitor != null && !connectionMonitor.isActive()) {
                connectionMonitor = null;
            }
            if (connectionMonitor == null) {
                connectionMonitor = CompletableDeferredKt.CompletableDeferred(null);
                ProxyVpnService.startupWaiter = connectionMonitor;
            }
        }

        Intent startServiceIntent = new Intent(application, ProxyVpnService.class);
        startServiceIntent.setAction("ru.obnoro.proxyswitcher.action.START_ENGINE");
        startServiceIntent.putExtra("initial_status", initialMessage);
        // The start intent carries the START_ENGINE action and the caller's message as
        // initial_status, and it is sent as a foreground service start.
        application.startForegroundService(startServiceIntent);

        // Passed with the waiter to withTimeout. The intent is sent even when an existing waiter is
        // reused.
        long timeout = 10000L;
        return TimeoutKt.withTimeout(timeout, new RepositoryLoadLambda(connectionMonitor), continuation);
    }
}
