// Stand-in for kotlin.ranges.RangesKt.coerceAtMost under the name util.RangeUtils.
package util;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float floatRange(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
