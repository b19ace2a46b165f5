// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha) under the name app.color.ColorOps.
package app.color;

public final class ColorOps {
    private ColorOps() {
    }

    public static long withAlpha(float alpha, long color) {
        return androidx.compose.ui.graphics.ColorKt.copy(color, alpha);
    }
}
