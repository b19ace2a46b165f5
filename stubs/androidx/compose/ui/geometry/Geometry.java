// Stand-in for androidx.compose.ui.geometry's packed Offset and Size (x or width in the high 32 bits, y or height low).
package androidx.compose.ui.geometry;

public final class Geometry {
    private Geometry() {
    }

    public static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL);
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
