/*
 * Captures a service, an origin tag, a mode and a restart flag so that a later no-argument call
 * can request a core reload with them. invoke reads the service's last config JSON when it is
 * called, not when the action is built.
 */
package app.gateway;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ru.obnoro.proxyswitcher.engine.ProxyVpnService;

final public class ConfigReloadAction implements Function0 {
    public final ProxyVpnService service;
    public final String originTag;
    public final String mode;
    public final boolean forceRestart;

    public ConfigReloadAction(ProxyVpnService proxyVpnService, String str, String str2, boolean z) {
        this.service = proxyVpnService;
        this.originTag = str;
        this.mode = str2;
        this.forceRestart = z;
    }

    @Override
    public final Object invoke() {
        final ProxyVpnService service = this.service;
        final String str = service.lastConfigJson;
        // With no stored config there is nothing to reload, so the call does nothing and still
        // returns Unit.
        if (str != null) {
            N1.A_2.s(service.serviceScope, null, null, (Function2) (scope, continuation) -> ReloadCoreJobKt.reloadCoreJob(service, str, this.originTag, this.mode, this.forceRestart, (Continuation) continuation), 3);
        }
        return Unit.INSTANCE;
    }
}
