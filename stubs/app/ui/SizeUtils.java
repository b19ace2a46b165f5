// Stand-in for androidx.compose.ui.geometry.Size (width, height) under the name app.ui.SizeUtils.
package app.ui;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float width(long size) {
        return androidx.compose.ui.geometry.Geometry.first(size);
    }

    public static float height(long size) {
        return androidx.compose.ui.geometry.Geometry.second(size);
    }
}
