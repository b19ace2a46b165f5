// Stand-in for an R8 horizontally merged static class (obfuscated Z0.g): kotlin.Result helpers, kotlin.comparisons.compareValues, Compose's Key(nativeKeyCode), rememberScrollState, Modifier.verticalScroll and Canvas.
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
        // The first commit tests failures with instanceof o1.k_2.
        return new o1.k_2(exception);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void K(Object result) {
        // Handles both o1.k_2 and the library's failure.
        Z0.ProxyScreenKt.throwIfFailure(result);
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

    /** rememberScrollState(): a ScrollState at 0, kept across passes. */
    public static n.p0_2 G(androidx.compose.runtime.Composer composer) {
        return (n.p0_2) E1.a.K(new Object[0], n.p0_2.i, new n.k0_2(0), composer, 0, 4);
    }
}
