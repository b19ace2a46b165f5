/*
 * Continuation frame for UpdateChecker.fetchOffer. Resuming records the result, sets the resume
 * flag in label and calls fetchOffer again with this frame, which keeps the checker across
 * suspension.
 */
package app.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfferFetchContinuation extends ContinuationImpl {
    public UpdateChecker checker;
    public Object result;
    public int label;
    public final UpdateChecker this$0;

    public OfferFetchContinuation(UpdateChecker updateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so fetchOffer continues from it instead of
        // creating a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOffer(this);
    }
}
