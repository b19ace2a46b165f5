// Stand-in for an R8 horizontally merged class (obfuscated E1.a): Compose Offset packing and rounding, rememberSaveable, a material icon (as a placeholder shape) and icon holders, and the base of the WindowInsetsControllerCompat implementations (Y0.*) with their light-bar setters.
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

    /** Cached icon holders (ImageVectors built on first use by their callers). */
    public static f0.f_2 e;
    public static f0.f_2 d;
    private static f0.f_2 visibilityOff;

    /** Icons.Filled.VisibilityOff (a placeholder shape: a closed eye, a flat lens). */
    public static f0.f_2 x() {
        if (visibilityOff == null) {
            visibilityOff = i0.c_2.polygon("Filled.VisibilityOff", 2, 12, 12, 9, 22, 12, 12, 15);
        }
        return visibilityOff;
    }

    /**
     * rememberSaveable(inputs, saver, init): remembered across passes and made anew when an input
     * changes; nothing outlives the activity here, so the saver is not consulted.
     */
    public static Object K(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        boolean invalid = false;
        if (inputs != null) {
            for (Object input : inputs) {
                invalid |= composer.changed(input);
            }
        }
        Object value = composer.rememberedValue();
        if (invalid || value == androidx.compose.runtime.Composer.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Offset.round(): the packed IntOffset of the offset's coordinates rounded to whole pixels. */
    public static long L(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (((long) x) << 32) | (y & 0xFFFFFFFFL);
    }
}
