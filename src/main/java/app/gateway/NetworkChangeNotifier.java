/*
 * Packs two no-argument actions on a ProxyVpnService, chosen by klass: the two-argument
 * constructor sets 0 and the one-argument constructor sets 1. Action 0 runs every registered
 * network change listener and then asks the command server to reset its network. Any other value
 * hands a service stop job to N1.A_2.s on the service scope and returns at once.
 */
package app.gateway;

import io.nekohasekai.libbox.CommandServer;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import C1.Intrinsics;
import Z0.ProxyScreenKt;
import kotlin.Unit;
import ru.obnoro.proxyswitcher.engine.ProxyVpnService;

public final class NetworkChangeNotifier implements Function0 {
    public final int klass;
    public final ProxyVpnService service;

    public NetworkChangeNotifier(CoroutineScope contextProvider, ProxyVpnService proxyVpnService) {
        this.klass = 0;
        this.service = proxyVpnService;
    }

    public NetworkChangeNotifier(ProxyVpnService proxyVpnService) {
        this.klass = 1;
        this.service = proxyVpnService;
    }

    @Override
    public final Object invoke() {
        switch (this.klass) {
            case 0 -> {
                final ProxyVpnService service = this.service;
                Iterator it = ProxyVpnService.networkChangeListeners.iterator();
                Intrinsics.d(it, "iterator(...)");
                while (it.hasNext()) {
                    Function0 action = (Function0) it.next();
                    // Each listener has its own try, so a listener that throws is passed to
                    // toFailure and the remaining listeners still run.
                    try {
                        action.invoke();
                    } catch (Throwable th) {
                        ProxyScreenKt.toFailure(th);
                    }
                }
                // The reset runs after all listeners and is skipped when no command server exists.
                // Its failure is swallowed too, so invoke always returns Unit.
                try {
                    CommandServer commandServer = service.commandServer;
                    if (commandServer != null) {
                        commandServer.resetNetwork();
                    }
                } catch (Throwable th2) {
                    ProxyScreenKt.toFailure(th2);
                }
                return Unit.INSTANCE;
            }
            default -> {
                final ProxyVpnService service2 = this.service;
                CoroutineScope contextProvider = service2.serviceScope;
                Function2 stopServiceJob = (scope, continuation) -> StopServiceJobKt.stopServiceJob(service2, (Continuation) continuation);
                N1.A_2.s(contextProvider, null, null, stopServiceJob, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
