// Stand-in for Compose's modifier factories (PaddingKt, SizeKt, BackgroundKt, BorderKt, ClickableKt,
// ScrollKt, ComposedModifierKt): each gives an element the renderer reads.
package androidx.compose.foundation.layout;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier then(Object modifier, Object other) {
        return Modifier.of(modifier).then(other instanceof Modifier ? other : Modifier.Companion);
    }

    public static Modifier padding(Object modifier, float start, float top, float end, float bottom) {
        return then(modifier, Modifier.Element.of("padding", start, top, end, bottom));
    }

    public static Modifier padding(Object modifier, Object values) {
        if (values instanceof PaddingValues) {
            PaddingValues p = (PaddingValues) values;
            return padding(modifier, p.start, p.top, p.end, p.bottom);
        }
        return then(modifier, values);
    }

    public static Modifier width(Object modifier, float dp) {
        return then(modifier, Modifier.Element.of("width", dp));
    }

    public static Modifier height(Object modifier, float dp) {
        return then(modifier, Modifier.Element.of("height", dp));
    }

    public static Modifier size(Object modifier, float dp) {
        return then(modifier, Modifier.Element.of("size", dp, dp));
    }

    public static Modifier size(Object modifier, float w, float h) {
        return then(modifier, Modifier.Element.of("size", w, h));
    }

    public static Modifier weight(Object modifier, float weight) {
        return then(modifier, new LayoutWeightElement(weight, true));
    }

    public static Modifier background(Object modifier, long color, Object shape) {
        // A shape that is not this stub's RoundedCornerShape gives square corners here, whatever
        // shape Compose would draw.
        return then(modifier, new Modifier.Element("background", null, color, RoundedCornerShape.radiusOf(shape)));
    }

    public static Modifier border(Object modifier, float width, long color, Object shape) {
        return then(modifier, new Modifier.Element("border", null, color, width, RoundedCornerShape.radiusOf(shape)));
    }

    public static Modifier clickable(Object modifier, boolean enabled, Object onClick) {
        Modifier.Element e = new Modifier.Element("clickable", onClick, 0L);
        e.flag = enabled;
        return then(modifier, e);
    }

    public static Modifier verticalScroll(Object modifier) {
        // Takes no ScrollState, unlike Compose's verticalScroll(state), so the scroll position
        // cannot be read or set.
        return then(modifier, Modifier.Element.of("vscroll"));
    }

    public static Modifier horizontalScroll(Object modifier) {
        return then(modifier, Modifier.Element.of("hscroll"));
    }

    public static Modifier drawBehind(Object modifier, Object block) {
        return then(modifier, new Modifier.Element("draw", block, 0L));
    }

    public static Modifier alpha(Object modifier, float alpha) {
        return then(modifier, Modifier.Element.of("alpha", alpha));
    }

    /** A modifier that changes nothing a user sees or does: dropped. */
    public static Modifier same(Object modifier) {
        // Returns the modifier unchanged, so Compose's offset, sizeIn and lazyLayoutSemantics,
        // routed here by other stubs, have no effect.
        return Modifier.of(modifier);
    }
}
