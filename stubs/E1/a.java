// Stand-in for an R8 horizontally merged class (obfuscated E1.a): Compose Offset packing, and the base of the WindowInsetsControllerCompat implementations (Y0.*) with their light-bar setters.
package E1;

public abstract class a {
    /** Offset(x, y): x's float bits high, y's low. */
    public static long c(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** WindowInsetsControllerCompat.setAppearanceLightStatusBars. */
    public abstract void P(boolean light);

    /** WindowInsetsControllerCompat.setAppearanceLightNavigationBars. */
    public abstract void O(boolean light);
}
