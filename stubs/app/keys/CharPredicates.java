// Stand-in for an R8 horizontally merged static class: kotlin.text CharsKt.isWhitespace, Compose TextUnit sp values, KeyEvent type and material icons (as placeholder shapes).
package app.keys;

import android.view.KeyEvent;

public final class CharPredicates {
    private CharPredicates() {
    }

    public static boolean isWhitespace(char ch) {
        return i0.c_2.L(ch);
    }

    public static boolean isForbidden(char ch) {
        return i0.c_2.L(ch);
    }

    public static long sp(double value) {
        return i0.c_2.D(value);
    }

    public static long spInt(int value) {
        return i0.c_2.E(value);
    }

    public static int getType(KeyEvent event) {
        return i0.c_2.F(event);
    }

    /** Icons.Filled.Visibility. */
    public static f0.f_2 visibility() {
        return i0.c_2.G();
    }

    private static f0.f_2 chevron;

    /** Icons.Filled.KeyboardArrowDown (a placeholder shape: a chevron). */
    public static f0.f_2 chevronIcon() {
        if (chevron == null) {
            chevron = i0.c_2.polygon("Filled.KeyboardArrowDown", 6, 8, 12, 14, 18, 8, 19.5f, 9.5f, 12, 17, 4.5f, 9.5f);
        }
        return chevron;
    }
}
