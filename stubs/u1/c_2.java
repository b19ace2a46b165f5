// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name u1.c_2 (i = invokeSuspend).
package u1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements s1.d_2<Object> {
    @SuppressWarnings("unchecked")
    public c_2(s1.d_2 completion) {
        super(completion);
    }

    public abstract Object i(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return i(result);
    }
}
