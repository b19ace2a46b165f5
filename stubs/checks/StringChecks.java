// Stand-in for kotlin.text.StringsKt number parsing (toIntOrNull, toLongOrNull) under the name checks.StringChecks.
package checks;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
