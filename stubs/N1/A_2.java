// Stand-in for kotlinx.coroutines.BuildersKt and TimeoutKt under the obfuscated name N1.A_2 (s = launch$default, B = withTimeout).
package N1;

import app.coroutines.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutKt;

public final class A_2 {
    private A_2() {
    }

    // Bit 0 of mask drops context, bit 1 drops start, as in launch$default.
    public static Job s(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.start(scope, (mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : start, block);
    }

    @SuppressWarnings("unchecked")
    public static Object B(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
