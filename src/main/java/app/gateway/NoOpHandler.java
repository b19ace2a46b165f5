/*
 * Four-argument callback that ignores its input and returns Unit. It still casts each argument, so
 * a wrong type throws ClassCastException and a null second argument fails when it is unboxed.
 */
package app.gateway;

import C1.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class NoOpHandler implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        ((Integer) obj2).intValue();
        String str2 = (String) obj3;
        String str3 = (String) obj4;
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(str2, "<unused var>");
        Intrinsics.checkNotNullParameter(str3, "<unused var>");
        return Unit.INSTANCE;
    }
}
