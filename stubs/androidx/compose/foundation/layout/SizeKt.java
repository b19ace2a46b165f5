// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated members (a fillMaxWidth, c height, e sizeIn).
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static final androidx.compose.foundation.layout.FillElement a = androidx.compose.foundation.layout.FillElement.Width;

    private SizeKt() {
    }

    public static androidx.compose.ui.Modifier c(Object modifier, float dp) {
        return androidx.compose.foundation.layout.Modifiers.height(modifier, dp);
    }

    public static androidx.compose.ui.Modifier e(Object modifier, float min, float max, int mask) {
        return androidx.compose.foundation.layout.Modifiers.same(modifier);
    }
}
