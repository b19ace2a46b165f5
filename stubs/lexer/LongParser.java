// Stand-in for the JSON lexer that reads a long literal (kotlinx.serialization StringJsonLexer) under the name lexer.LongParser.
package lexer;

import errors.ParseException;
import kotlin.text.StringsKt;

public final class LongParser {
    private final String source;

    public LongParser(String source) {
        this.source = source;
    }

    public long parseLong() {
        Long value = StringsKt.toLongOrNull(source);
        if (value == null) {
            throw new ParseException("Expected numeric literal, got '" + source + "'");
        }
        return value;
    }
}
