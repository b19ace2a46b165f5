// Stand-in for kotlinx.coroutines.internal ThreadContextKt and LimitedDispatcherKt under the obfuscated name S1.a
// (n = updateThreadContext, i = restoreThreadContext, d = NO_THREAD_ELEMENTS, c = checkParallelism).
package S1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class a {
    public static final Object d = ThreadContextKt.NO_THREAD_ELEMENTS;

    private a() {
    }

    public static Object n(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void i(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static void c(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
