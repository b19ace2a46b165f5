package app.gateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended publishSnapshot call. It keeps no locals, only result and label.
 */
public final class StopContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ProxySessionController this$0;

    public StopContinuation(ProxySessionController proxySessionController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = proxySessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.publishSnapshot(this);
    }
}
