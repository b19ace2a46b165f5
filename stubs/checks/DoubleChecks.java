// Stand-in for kotlin.text.StringsKt.toDoubleOrNull under the name checks.DoubleChecks.
package checks;

import kotlin.text.StringsKt;

public final class DoubleChecks {
    private DoubleChecks() {
    }

    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
