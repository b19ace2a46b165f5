/*
 * Saved state for a suspended resolvePassword call, keeping only the resumed value and the label.
 * invokeSuspend records the value, sets the label's top bit and calls resolvePassword again with
 * null arguments and itself.
 */
package app.gateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ProxyException;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ProxySessionController this$0;

    public ServiceContinuation(ProxySessionController proxySessionController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = proxySessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolvePassword(null, null, this);
    }
}
