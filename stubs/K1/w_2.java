// Stand-in for kotlin.text.StringsKt (StringsJVM part) under its obfuscated name K1.w_2.
package K1;

import kotlin.text.StringsKt;

public final class w_2 {
    private w_2() {
    }

    // equals(other, ignoreCase = true)
    public static boolean U(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    // startsWith(prefix, ignoreCase)
    public static boolean a0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // endsWith(suffix, ignoreCase)
    public static boolean T(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    // replace(old, new)
    public static String Z(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    // toIntOrNull
    public static Integer c0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
