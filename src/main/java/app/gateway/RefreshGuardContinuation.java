/*
 * Saved state for a suspended refreshGuard call: a Mutex, one other local, the resumed value and
 * the label. invokeSuspend stores the value, sets the label's top bit and re-enters refreshGuard
 * with this continuation.
 */
package app.gateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshGuardContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final /* synthetic */ ProxySessionController this$0;

    public RefreshGuardContinuation(ProxySessionController proxySessionController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = proxySessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshGuard(this);
    }
}
