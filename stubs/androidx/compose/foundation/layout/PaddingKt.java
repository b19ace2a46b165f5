// Stand-in for androidx.compose.foundation.layout.PaddingKt under its obfuscated members.
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {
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
}
