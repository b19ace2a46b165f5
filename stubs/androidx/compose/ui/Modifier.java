// Stand-in for androidx.compose.ui.Modifier: a chain of elements; the renderer reads the ones a
// user can see or use (padding, size, weight, background, border, click, scroll, drawing).
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.List;

public interface Modifier extends T.q_2, ui.Modifier, modifiers.Modifier, ui.UiModifier, app.foundation.Modifier, T.Modifier,
        uicore.Modifier, modifier.Modifier, app.modifier.UiModifier {
    Companion Companion = new Companion();

    /** Adds this chain's elements, outermost first, to out. */
    void collect(List<Element> out);

    default Modifier then(Object other) {
        if (other == null || other instanceof Companion) {
            return this;
        }
        if (this instanceof Companion) {
            return (Modifier) other;
        }
        return new Combined(this, (Modifier) other);
    }

    default List<Element> elements() {
        List<Element> out = new ArrayList<>();
        collect(out);
        return out;
    }

    /** Modifier.Companion: the empty modifier. */
    final class Companion implements Modifier, T.n_2, ui.ModifierCompanion, app.foundation.ModifierCompanion, ui.EmptyModifier,
            modifiers.ModifierCompanion, ui.ModifierRoot, app.modifier.ModifierRoot, modifier.ModifierCompanion {
        private Companion() {
        }

        @Override
        public void collect(List<Element> out) {
        }
    }

    final class Combined implements Modifier {
        private final Modifier outer;
        private final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collect(List<Element> out) {
            outer.collect(out);
            inner.collect(out);
        }
    }

    /**
     * One element: kind is padding (l, t, r, b in dp), width, height, size (w, h), fillWidth,
     * fillHeight, fillSize (fraction), weight, background (color), border (width, color),
     * clickable (value: Function0, flag: enabled), vscroll, hscroll, draw (value: draw block),
     * alpha, description (value), toggleable (value: Function1, flag: value).
     */
    class Element implements Modifier {
        public final String kind;
        public final float[] v;
        public final Object value;
        public final long color;
        public boolean flag = true;

        public Element(String kind, Object value, long color, float... v) {
            this.kind = kind;
            this.value = value;
            this.color = color;
            this.v = v;
        }

        public static Element of(String kind, float... v) {
            return new Element(kind, null, 0L, v);
        }

        @Override
        public void collect(List<Element> out) {
            out.add(this);
        }
    }

    /** Turns any modifier spelling (or null) into a Modifier. */
    static Modifier of(Object m) {
        return m instanceof Modifier ? (Modifier) m : Companion;
    }
}
