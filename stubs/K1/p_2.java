// Stand-in for kotlin.text.StringsKt under its obfuscated name K1.p_2.
package K1;

import java.util.List;
import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    // isBlank
    public static boolean p0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // trim
    public static CharSequence I0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // contains(other, ignoreCase)
    public static boolean e0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // contains(char)
    public static boolean f0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    // take(n)
    public static String H0(int n, String text) {
        return StringsKt.take(text, n);
    }

    // substringBefore(char)
    public static String F0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // substringAfterLast(char)
    public static String E0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    // substringBeforeLast(':')
    public static String G0(String text) {
        return StringsKt.substringBeforeLast(text, ':', text);
    }

    // startsWith(char)
    public static boolean B0(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    // endsWith(char)
    public static boolean j0(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    // removeSurrounding("[", "]")
    public static String w0(String text) {
        return StringsKt.removeSurrounding(text, "[", "]");
    }

    // split(vararg delimiters)
    public static List<String> z0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // dropLast(1)
    public static String h0(String text) {
        return StringsKt.dropLast(text, 1);
    }

    // trimEnd(vararg chars)
    public static String K0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    // requireNonNegativeLimit
    public static void x0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    // last
    public static char q0(CharSequence text) {
        return StringsKt.last(text);
    }

    // indexOfAny(chars, startIndex, ignoreCase)
    public static int o0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    // indexOf(String) with the defaults mask of indexOf$default
    public static int n0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    // indexOf(char) with the defaults mask of indexOf$default
    public static int m0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
