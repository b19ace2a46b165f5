/*
 * Saved state for a suspended autoConnect call, with the controller in L$0 alongside the resumed
 * value and the label. invokeSuspend records the value, sets the label's top bit and calls
 * autoConnect again with itself.
 */
package app.gateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public ProxySessionController L$0;
    public Object result;
    public int label;
    public final /* synthetic */ ProxySessionController this$0;

    public StartContinuation(ProxySessionController proxySessionController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = proxySessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.autoConnect(this);
    }
}
