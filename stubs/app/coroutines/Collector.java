// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the base of a suspend block) under the name app.coroutines.Collector.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class Collector extends SuspendLambda {
    @SuppressWarnings("unchecked")
    protected Collector(int arity, Continuation completion) {
        super(arity, completion);
    }
}
