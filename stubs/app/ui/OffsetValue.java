// Stand-in for androidx.compose.ui.geometry.Offset's packed operations under the name app.ui.OffsetValue (x, y, copy, times).
package app.ui;

import androidx.compose.ui.geometry.Geometry;

public final class OffsetValue {
    private OffsetValue() {
    }

    public static float x(long offset) {
        return Geometry.first(offset);
    }

    public static float y(long offset) {
        return Geometry.second(offset);
    }

    public static float getX(long offset) {
        return x(offset);
    }

    public static float getY(long offset) {
        return y(offset);
    }

    /** copy$default(value, mask, offset): mask 1 replaces x, mask 2 replaces y. */
    public static long copy(float value, int mask, long offset) {
        return (mask & 1) != 0 ? Geometry.pack(value, y(offset)) : Geometry.pack(x(offset), value);
    }

    public static long times(float factor, long offset) {
        return Geometry.pack(x(offset) * factor, y(offset) * factor);
    }
}
