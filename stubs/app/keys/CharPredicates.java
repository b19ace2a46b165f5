// Stand-in for an R8 horizontally merged static class: kotlin.text CharsKt.isWhitespace, Compose TextUnit sp values and KeyEvent type.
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
}
