/*
 * Holds every argument of one SectionGroup call so the runtime can run that call again: e replays
 * it with the composer it is handed and returns Unit.
 */
package E;

import androidx.compose.runtime.RecomposeScopeImplKt;
import screens.ProxyScreenKt;

/** Restart block of ProxyScreenKt.SectionGroup. */
public final class f0_2 implements B1.e_2 {
    public final o.n_2 state;
    public final B1.a onAction;
    public final B1.c_2 content;
    public final T.q_2 modifier;
    public final boolean handleTouches;
    public final P.a background;
    public final int changed;
    public final int defaults;

    public f0_2(o.n_2 state, B1.a onAction, B1.c_2 content, T.q_2 modifier, boolean handleTouches, P.a background,
            int changed, int defaults) {
        this.state = state;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.handleTouches = handleTouches;
        this.background = background;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object force) {
        // Setting bit 0 of changed before updateChangedFlags forces the rerun, so SectionGroup
        // recomposes instead of skipping on unchanged arguments; defaults passes through untouched
        // so omitted arguments keep their defaults.
        ProxyScreenKt.SectionGroup(this.state, this.onAction, this.content, this.modifier, this.handleTouches, this.background,
                (H.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
