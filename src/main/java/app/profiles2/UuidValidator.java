/*
 * Checks that a string is a hyphenated 8-4-4-4-12 hex UUID and returns its normalized form,
 * throwing IllegalArgumentException for null or malformed input and, unless mayBeEmpty is set, for
 * the all-zero UUID.
 */
package app.profiles2;

import java.util.Locale;

import app.util.MessageFormatter;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class UuidValidator {
    public static final Regex UUID_PATTERN = new Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

    public static String normalizeUuid(String repairedValue, boolean mayBeEmpty) {
        if (repairedValue == null) {
            throw new IllegalArgumentException("UUID is null.");
        }
        // Surrounding whitespace is trimmed before matching, so "
        // 0a1b2c3d-0000-1111-2222-333344445555 " passes, but the error message quotes the
        // untrimmed input.
        String value = StringsKt.trim((CharSequence) repairedValue).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = MessageFormatter.toLowerCase(locale, "ROOT", value, locale, "toLowerCase(...)");
        if (UUID_PATTERN.matches(lowerCase)) {
            if (mayBeEmpty || !lowerCase.equals("00000000-0000-0000-0000-000000000000")) {
                return lowerCase;
            }
            throw new IllegalArgumentException("Empty UUID is not permitted.");
        }
        throw new IllegalArgumentException("Invalid UUID format: ".concat(repairedValue));
    }
}
