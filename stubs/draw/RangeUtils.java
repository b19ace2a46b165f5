// Stand-in for androidx.compose.ui.draw.ClipKt.clip under the name draw.RangeUtils.
package draw;

public final class RangeUtils {
    private RangeUtils() {
    }

    // Modifier.clip(shape): the plain renderer draws shapes through background and border, so the clip is dropped.
    public static androidx.compose.ui.Modifier clip(Object modifier, Object shape) {
        return androidx.compose.foundation.layout.Modifiers.same(modifier);
    }
}
