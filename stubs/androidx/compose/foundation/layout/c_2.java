// Stand-in for androidx.compose.foundation.layout.SizeKt under the obfuscated name c_2: a fillMaxWidth,
// b fillMaxHeight, c fillMaxSize; c height, m width, i size, e sizeIn (dropped).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final androidx.compose.foundation.layout.FillElement a = androidx.compose.foundation.layout.FillElement.Width;
    public static final androidx.compose.foundation.layout.FillElement b = androidx.compose.foundation.layout.FillElement.Height;
    public static final androidx.compose.foundation.layout.FillElement c = androidx.compose.foundation.layout.FillElement.Size;

    private c_2() {
    }

    public static androidx.compose.ui.Modifier c(Object modifier, float dp) {
        return androidx.compose.foundation.layout.Modifiers.height(modifier, dp);
    }

    public static androidx.compose.ui.Modifier m(Object modifier, float dp) {
        return androidx.compose.foundation.layout.Modifiers.width(modifier, dp);
    }

    public static androidx.compose.ui.Modifier i(Object modifier, float dp) {
        return androidx.compose.foundation.layout.Modifiers.size(modifier, dp);
    }

    public static androidx.compose.ui.Modifier e(Object modifier, float min, float max, int mask) {
        // Ignores min and max, so no size limit is applied, unlike Compose's sizeIn.
        return androidx.compose.foundation.layout.Modifiers.same(modifier);
    }
}
