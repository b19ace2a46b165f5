// Stand-in for kotlin.text.StringsKt.equals(ignoreCase = true) under the name strings.StringMatch.
package strings;

import kotlin.text.StringsKt;

public final class StringMatch {
    private StringMatch() {
    }

    public static boolean isSameCode(String code, String other) {
        return StringsKt.equals(code, other, true);
    }
}
