// Stand-in for an R8 horizontally merged static class (obfuscated Z0.g): kotlin.Result helpers, kotlin.comparisons.compareValues, Compose's Key(nativeKeyCode), Modifier.verticalScroll and Canvas.
package Z0;

import androidx.compose.foundation.layout.Modifiers;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;

public final class g_2 {
    private g_2() {
    }

    /** Compose Key(nativeKeyCode): the key code kept in the high 32 bits. */
    public static long f(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    /** kotlin.ResultKt.createFailure. */
    public static Object x(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.comparisons.compareValues. */
    public static int u(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Modifier.verticalScroll(state). */
    public static Modifier M(Object modifier, Object scrollState) {
        return Modifiers.verticalScroll(modifier);
    }

    /** Canvas(modifier, onDraw): a spacer that draws onDraw behind itself. */
    public static void b(Object modifier, Object onDraw, Object composer, int changed) {
        androidx.compose.foundation.layout.Layouts.spacer(composer, Modifiers.drawBehind(modifier, onDraw));
    }
}
