// Stand-in for a merged static class under the name ranges.RangeUtils: kotlin.ranges.RangesKt.coerceIn, androidx.compose.ui.draw.ClipKt.clip and an icon (ImageVector) getter.
package ranges;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    // Modifier.clip(shape): the plain renderer draws shapes through background and border, so the clip is dropped.
    public static androidx.compose.ui.Modifier clip(Object modifier, Object shape) {
        return androidx.compose.foundation.layout.Modifiers.same(modifier);
    }

    // An icon's ImageVector: the plain renderer draws every icon as one solid shape in its tint, so only its name is kept.
    public static Object icon() {
        return "icon";
    }
}
