// Stand-in for androidx.compose.ui.unit.TextUnit (packed: unit type in the high word, float bits low) and TextUnitKt.getSp.
package androidx.compose.ui.unit;

public final class TextUnit {
    public static final long SP_TYPE = 0x1_0000_0000L;

    private TextUnit() {
    }

    /** n.sp */
    public static long getSp(float n) {
        return SP_TYPE | (Float.floatToRawIntBits(n) & 0xffffffffL);
    }

    public static long getSp(int n) {
        return getSp((float) n);
    }

    /** The sp value a packed TextUnit holds, 0 when it holds none. */
    public static float sp(long unit) {
        return (unit & 0xff_0000_0000L) == SP_TYPE ? Float.intBitsToFloat((int) unit) : 0f;
    }
}
