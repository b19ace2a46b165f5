// Stand-in for androidx.compose.ui.graphics.Color (boxed, copy(alpha), constants) under the name graphics.ColorOps.
package graphics;

public final class ColorOps {
    public static final long transparent = androidx.compose.ui.graphics.ColorKt.Transparent;
    public static final long errorContent = androidx.compose.ui.graphics.ColorKt.Color(0xFFB3261EL);

    public final long value;

    public ColorOps(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return androidx.compose.ui.graphics.ColorKt.copy(color, alpha);
    }
}
