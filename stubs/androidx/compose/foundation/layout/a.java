// Stand-in for androidx.compose.foundation.layout.PaddingKt (and OffsetKt) under the obfuscated name a.
package androidx.compose.foundation.layout;

public final class a {
    private a() {
    }

    /** padding(all) */
    public static androidx.compose.ui.Modifier h(Object modifier, float all) {
        return androidx.compose.foundation.layout.Modifiers.padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static androidx.compose.ui.Modifier i(Object modifier, float horizontal, float vertical) {
        return androidx.compose.foundation.layout.Modifiers.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static androidx.compose.ui.Modifier j(Object modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return androidx.compose.foundation.layout.Modifiers.padding(modifier, h, v, h, v);
    }

    /** padding(start, top, end, bottom) */
    public static androidx.compose.ui.Modifier k(Object modifier, float start, float top, float end, float bottom) {
        return androidx.compose.foundation.layout.Modifiers.padding(modifier, start, top, end, bottom);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static androidx.compose.ui.Modifier l(Object modifier, float start, float top, float end, float bottom, int mask) {
        return androidx.compose.foundation.layout.Modifiers.padding(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end,
                (mask & 8) != 0 ? 0 : bottom);
    }

    /** padding(paddingValues), or then() when given a modifier */
    public static androidx.compose.ui.Modifier g(Object modifier, Object values) {
        // A value that is not this stub's PaddingValues is chained as a modifier instead of read
        // as padding.
        return androidx.compose.foundation.layout.Modifiers.padding(modifier, values);
    }

    /** offset(x, y): a drawing offset, dropped */
    public static androidx.compose.ui.Modifier f(Object modifier, float x, float y) {
        // Returns the modifier unchanged, so content is not shifted as Compose's offset shifts it.
        return androidx.compose.foundation.layout.Modifiers.same(modifier);
    }
}
