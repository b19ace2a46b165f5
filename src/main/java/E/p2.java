/*
 * Keeps the modifier and draw lambda of a DrawWithCanvas call so a restarted scope can call it
 * again with a fresh composer.
 */
package E;

import androidx.compose.runtime.RecomposeScopeImplKt;
import screens.ProxyScreenKt;

/** Restart block of a merged composable (kind 5: ProxyScreenKt.DrawWithCanvas). */
public final class p2 implements B1.e_2 {
    public final int changed;
    public final int kind;
    public final T.q_2 modifier;
    public final kotlin.jvm.functions.Function1 onDraw;

    public p2(int changed, int kind, T.q_2 modifier, kotlin.jvm.functions.Function1 onDraw) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Object e(Object composer, Object force) {
        // OR-ing 1 into changed sets the force bit, so the rerun recomposes rather than skips.
        ProxyScreenKt.DrawWithCanvas(this.modifier, this.onDraw, (H.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
