package o;

import androidx.compose.runtime.RecomposeScopeImplKt;
import screens.ProxyScreenKt;

/** Restart block of a merged composable (kind 0: ProxyScreenKt.SectionGroupContent). */
public final class a implements B1.e_2 {
    public final n_2 state;
    public final B1.a onAction;
    public final T.q_2 modifier;
    public final B1.c_2 content;
    public final int changed;
    public final int kind;

    public a(n_2 state, B1.a onAction, T.q_2 modifier, B1.c_2 content, int changed, int kind) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object force) {
        ProxyScreenKt.SectionGroupContent(this.state, this.onAction, this.modifier, this.content, (H.p_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
