// Stand-in for androidx.compose.ui.graphics.Color as Compose packs it: sRGB ARGB in the high 32 bits.
package androidx.compose.ui.graphics;

public final class ColorKt {
    public static final long Black = Color(0xFF000000L);
    public static final long White = Color(0xFFFFFFFFL);
    public static final long Gray = Color(0xFF888888L);
    public static final long Transparent = 0L;
    public static final long Unspecified = 16L;

    private ColorKt() {
    }

    /** Color(0xAARRGGBB) */
    public static long Color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** color.copy(alpha = alpha) */
    public static long copy(long color, float alpha) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return Color(((long) a << 24) | (argb & 0xffffffL));
    }

    public static String toString(long color) {
        int argb = toArgb(color);
        // Components print with four decimals in the default locale, where Compose prints plain
        // float values such as 1.0.
        return String.format("Color(%.4f, %.4f, %.4f, %.4f, sRGB IEC61966-2.1)", ((argb >> 16) & 255) / 255f, ((argb >> 8) & 255) / 255f,
                (argb & 255) / 255f, ((argb >>> 24) & 255) / 255f);
    }
}
