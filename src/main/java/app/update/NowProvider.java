/*
 * Function reference to Instant.now, so code that takes a zero-argument clock function can use the
 * system time. NOW is the shared instance.
 */
package app.update;

import java.time.Instant;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NowProvider extends FunctionReferenceImpl implements Function0 {
    public static final NowProvider NOW = new NowProvider(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    public NowProvider(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Instant.now();
    }
}
