// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name u1.i_2 (i = invokeSuspend, g = create).
package u1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements s1.d_2<Object> {
    @SuppressWarnings("unchecked")
    public i_2(int arity, s1.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object i(Object result);

    /**
     * Calls Kotlin's base create, which throws UnsupportedOperationException; subclasses must
     * override this.
     */
    @SuppressWarnings("unchecked")
    public s1.d_2 g(Object value, s1.d_2 completion) {
        return s1.d_2.of(super.create(value, completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return i(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return g(value, s1.d_2.of(completion));
    }
}
