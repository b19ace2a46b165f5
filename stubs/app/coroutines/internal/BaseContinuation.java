// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutines.internal.BaseContinuation.
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
