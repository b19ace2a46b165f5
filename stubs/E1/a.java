// Stand-in for an R8 horizontally merged class (obfuscated E1.a): Compose Offset packing.
package E1;

public class a {
    /** Offset(x, y): x's float bits high, y's low. */
    public static long c(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
