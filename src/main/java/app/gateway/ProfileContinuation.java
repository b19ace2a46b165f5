package app.gateway;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended updateGuardState call. It keeps the controller, strings, profile, expanded
 * rules and two ints, and updateGuardState is re-entered with placeholder arguments.
 */
public final class ProfileContinuation extends ContinuationImpl {
    public ProxySessionController L$0;
    public String L$1;
    public String L$2;
    public ProxyProfile L$3;
    public ExpandedGuardRules L$4;
    public String L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final /* synthetic */ ProxySessionController this$0;

    public ProfileContinuation(ProxySessionController proxySessionController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = proxySessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateGuardState(null, 0, null, null, this);
    }
}
