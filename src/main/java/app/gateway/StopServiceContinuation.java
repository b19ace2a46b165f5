/*
 * Carries the state of stopCoreAndService$app_release across suspension, including the service
 * held in vpnService.
 */
package app.gateway;

import ru.obnoro.proxyswitcher.engine.ProxyVpnService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopServiceContinuation extends ContinuationImpl {
    public ProxyVpnService vpnService;
    public Object result;
    public int label;
    public final ProxyVpnService owner;

    public StopServiceContinuation(ProxyVpnService proxyVpnService, Continuation continuation) {
        super(continuation);
        this.owner = proxyVpnService;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        // The sign bit of label tells the re-entered stopCoreAndService$app_release call that it
        // is resuming with result rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopCoreAndService$app_release(this);
    }
}
