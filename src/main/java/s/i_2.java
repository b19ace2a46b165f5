package s;

import androidx.compose.runtime.RecomposeScopeImplKt;
import screens.ProxyScreenKt;

/** Restart block of ProxyScreenKt.LazyList. */
public final class i_2 implements B1.e_2 {
    public final T.q_2 modifier;
    public final u_2 state;
    public final r.b0_2 contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final p.m_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final int beyondBoundsItemCount;
    public final T.c_2 horizontalAlignment;
    public final r.j_2 verticalArrangement;
    public final T.h_2 verticalAlignment;
    public final r.h_2 horizontalArrangement;
    public final B1.c_2 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public i_2(T.q_2 modifier, u_2 state, r.b0_2 contentPadding, boolean reverseLayout, boolean isVertical,
            p.m_2 flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount, T.c_2 horizontalAlignment,
            r.j_2 verticalArrangement, T.h_2 verticalAlignment, r.h_2 horizontalArrangement, B1.c_2 content,
            int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object force) {
        ProxyScreenKt.LazyList(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.isVertical,
                this.flingBehavior, this.userScrollEnabled, this.beyondBoundsItemCount, this.horizontalAlignment,
                this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, (H.p_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1),
                this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
