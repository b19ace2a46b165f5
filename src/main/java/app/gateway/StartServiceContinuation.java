package app.gateway;

import app.core.ActionHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps onObservation's state across suspension. On resume it sets label's high bit and re-enters
 * onObservation with null and this.
 */
public final class StartServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionHandler source;

    public StartServiceContinuation(ActionHandler actionHandler, Continuation continuation) {
        super(continuation);
        this.source = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        this.label |= Integer.MIN_VALUE;
        return this.source.onObservation(null, this);
    }
}
