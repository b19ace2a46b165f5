// Stand-in for androidx.compose.foundation's BackgroundKt.background (a) and ClickableKt.clickable (d) under the obfuscated name a.
package androidx.compose.foundation;

public final class a {
    private a() {
    }

    /** background(color, shape) */
    public static androidx.compose.ui.Modifier a(Object modifier, long color, Object shape) {
        return androidx.compose.foundation.layout.Modifiers.background(modifier, color, shape);
    }

    /** clickable$default(enabled, onClickLabel, role, onClick, mask) */
    public static androidx.compose.ui.Modifier d(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return androidx.compose.foundation.layout.Modifiers.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }
}
