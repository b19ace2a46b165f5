/*
 * Replays an AppTheme call with its saved content and changed bits whenever the runtime restarts
 * that scope.
 */
package E;

import androidx.compose.runtime.RecomposeScopeImplKt;
import screens.ProxyScreenKt;

/** Restart block of a merged composable (kind 1: ProxyScreenKt.AppTheme). */
public final class g_2 implements B1.e_2 {
    public final P.a content;
    public final int changed;
    public final int kind;

    public g_2(P.a content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object force) {
        // Bit 0 forces the rerun even when content is unchanged.
        ProxyScreenKt.AppTheme(this.content, (H.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
