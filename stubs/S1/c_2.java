// Stand-in for kotlinx.coroutines.internal.ContextScope (the scope CoroutineScope(context) makes) under its obfuscated name S1.c_2.
package S1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements CoroutineScope, N1.y_2, scopes.LaunchScope, app.coroutines.ContextProvider {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public s1.i_2 getContext() {
        return s1.i_2.of(context);
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
