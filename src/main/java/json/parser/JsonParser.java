/*
 * Parses JSON text into a tree of strict element types and returns the root object, rejecting
 * duplicate keys, leading zeros, unknown escapes, trailing data and nesting deeper than maxDepth.
 * parseDocument drives the parse; parseValue dispatches on the first character and recurses for
 * containers, with parseString, expectLiteral and skipWhitespace as helpers. All of these share
 * the mutable cursor pos, which each one advances past what it consumed. The class also implements
 * ParserInput and ParserState by forwarding dispatch and peek calls to whichever object the
 * constructor stored in source.
 */
package json.parser;

import app.update.JsonElement;
import app.update.JsonNull;
import app.update.JsonValidationException;
import app.update.StrictArr;
import app.update.StrictBool;
import app.update.StrictDouble;
import app.update.StrictLong;
import app.update.StrictObj;
import app.update.StrictStr;
import bounds.BoundsCheck;
import cache.CachedSource;
import checks.DoubleChecks;
import checks.StringChecks;
import app.util.MessageFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import state.ParserState;

public final class JsonParser implements ParserInput, ParserState {
    // A ParserState, a CachedSource or the JSON text, depending on the constructor
    public final Object source;
    /**
     * Index into the text of the next unread character; every parse method reads it and moves it
     * forward, so calls must be made in text order.
     */
    public int pos;
    /**
     * Nesting limit for objects and arrays only; scalars add no depth, so with 1 the root object
     * may hold scalars but no nested container.
     */
    public final int maxDepth;
    /**
     * Stores a ParserState whose peek results are bounds-checked by peekInt and peekDepth.
     */
    public JsonParser(ParserState source, int maxDepth, int pos) {
        this.source = source;
        this.maxDepth = maxDepth;
        this.pos = pos;
    }
    public JsonParser(int maxDepth, int pos, SourceOwner source) {
        this.maxDepth = maxDepth;
        this.pos = pos;
        // Wraps a RangeSource in a CachedSource, the type the dispatch methods cast source to.
        this.source = new CachedSource(new RangeSource(maxDepth, pos, source));
    }
    /**
     * pos keeps Java's default of 0, so parsing starts at the first character; the parse methods
     * cast source to String, so only this constructor suits them.
     */
    public JsonParser(int maxDepth, String source) {
        this.source = source;
        this.maxDepth = maxDepth;
    }
    /**
     * Requires the whole text to be exactly one object with optional surrounding whitespace; the
     * root is entered at depth 0.
     */
    public final StrictObj parseDocument() {
        this.skipWhitespace();
        JsonElement root = this.parseValue(0);
        this.skipWhitespace();
        // For text such as "{} x", pos stops before the x after whitespace is skipped, so the
        // length check fails.
        if (this.pos != ((String)this.source).length()) {
            throw jsonError("Лишние данные после корневого JSON-объекта.");
        }
        // A non-object root such as "[1]" is parsed in full before it is rejected here.
        StrictObj obj = (root instanceof StrictObj) ? (StrictObj)root : null;
        if (obj == null) {
            throw jsonError("Корневой элемент JSON должен быть объектом.");
        }
        return obj;
    }
    @Override
    public SnapshotTimer dispatchFirst(long time, SnapshotTimer first, SnapshotTimer second, SnapshotTimer third) {
        // Both dispatch methods forward their arguments unchanged to the cached source and return
        // its result.
        return ((CachedSource)this.source).dispatchFirst(time, first, second, third);
    }
    @Override
    public SnapshotTimer dispatchSecond(long time, SnapshotTimer first, SnapshotTimer second, SnapshotTimer third) {
        return ((CachedSource)this.source).dispatchSecond(time, first, second, third);
    }
    @Override
    public int peekInt(int start) {
        int result = ((ParserState)this.source).peekInt(start);
        // Only offsets inside the known range are validated
        if(start >= 0 && start <= pos) BoundsCheck.checkInt(result, maxDepth, start);
        return result;
    }
    @Override
    public int peekDepth(int start) {
        int result = ((ParserState)this.source).peekDepth(start);
        // The range check here uses maxDepth as its bound and passes pos to the check, the reverse
        // of peekInt.
        if(start >= 0 && start <= maxDepth) BoundsCheck.checkDepth(result, pos, start);
        return result;
    }
    @Override
    public int getMaxDepth() {
        return maxDepth;
    }
    @Override
    public int getPosition() {
        return pos;
    }
    /**
     * Matches the literal at pos by prefix only, so "nul" fails here while "trueX" passes and the
     * x is rejected by the caller's separator check.
     */
    public void expectLiteral(String expected) {
        int start = pos;
        String text = (String)source;
        if(!text.startsWith(expected, start)) {
            throw jsonError("Некорректный литерал JSON.");
        }
        pos += expected.length();
    }
    /**
     * Expects pos on the opening quote and leaves it just past the closing quote, returning the
     * decoded content; escapes are translated into the builder one at a time.
     */
    public String parseString() {
        String text = (String)source;
        if(!(pos < text.length() && text.charAt(pos) == (char)'"')) {
            throw jsonError("Ожидалась открывающая кавычка строки.");
        }
        pos++;
        StringBuilder sb = new StringBuilder();
        while(pos < text.length()) {
            char c = text.charAt(pos++);
            if(c == (char)'"') {
                String result = sb.toString();
                return result;
            }
            // Raw characters below 0x20 (tab or newline, for example) must appear escaped, never
            // literally.
            if((int)c < 0x20) {
                throw jsonError("Управляющие символы внутри JSON-строки запрещены.");
            }
            if(c != (char)'\\') {
                sb.append(c);
                continue;
            }
            // A backslash as the last character of the text cannot start a complete escape.
            if(pos >= text.length()) {
                throw jsonError("Незавершённая escape-последовательность.");
            }
            c = text.charAt(pos++);
            if(c == (char)'"') {
                sb.append((char)34);
                continue;
            }
            if(c == (char)'\\') {
                sb.append((char)92);
                continue;
            }
            if(c == (char)'/') {
                sb.append((char)47);
                continue;
            }
            if(c == (char)'b') {
                sb.append((char)8);
                continue;
            }
            if(c == (char)'f') {
                sb.append((char)12);
                continue;
            }
            if(c == (char)'n') {
                sb.append((char)10);
                continue;
            }
            if(c == (char)'r') {
                sb.append((char)13);
                continue;
            }
            if(c == (char)'t') {
                sb.append((char)9);
                continue;
            }
            if(c == (char)'u') {
                if(pos + 4 > text.length()) {
                    throw jsonError("Незавершённый \\uXXXX код.");
                }
                Integer code = StringChecks.parseIntOrNull(16, text.substring(pos, pos + 4));
                if(code == null) {
                    throw jsonError("Некорректный \\uXXXX код.");
                }
                int codeValue = code;
                pos += 4;
                sb.append((char)codeValue);
                continue;
            }
            // Any other escape letter, such as \x, is rejected rather than kept literally.
            throw jsonError("Недопустимый escape-символ: \\" + c);
        }
        // Reached when the text ends before a closing quote.
        throw jsonError("Незакрытая JSON-строка.");
    }
    /**
     * Skips leading whitespace, then chooses a branch by the first character; depth is the number
     * of enclosing containers, and containers check depth + 1 against maxDepth before descending.
     */
    public JsonElement parseValue(int depth) {
        this.skipWhitespace();
        if(pos >= ((String)source).length()) {
            throw jsonError("Неожиданный конец JSON.");
        }
        JsonElement result;
        char ch = ((String)source).charAt(pos);
        if(ch == (char)'{') {
            // With maxDepth 2, "[[1]]" passes (depths 1 and 2) but "[[[1]]]" fails when the third
            // bracket needs depth 3.
            if(depth + 1 > maxDepth) {
                throw jsonError("Превышена допустимая глубина JSON (" + maxDepth + ").");
            }
            ++pos;
            this.skipWhitespace();
            // Insertion order is kept, so members come back in the order they appear in the text.
            LinkedHashMap members = new LinkedHashMap();
            if(pos < ((String)source).length() && ((String)source).charAt(pos) == (char)'}') {
                ++pos;
                result = new StrictObj(members);
            }
            else {
                while(true) {
                    this.skipWhitespace();
                    // After a comma the next member must start with a quote, so a trailing comma
                    // as in {"a":1,} is rejected here.
                    if(pos >= ((String)source).length() || ((String)source).charAt(pos) != (char)'"') {
                        throw jsonError("Ожидалось строковое имя свойства JSON.");
                    }
                    String key = this.parseString();
                    // A repeated name is an error rather than overwriting the earlier value.
                    if(members.containsKey(key)) {
                        throw jsonError("Дублирующееся свойство JSON запрещено: " + key);
                    }
                    this.skipWhitespace();
                    if(pos < ((String)source).length() && ((String)source).charAt(pos) == (char)':') {
                        ++pos;
                        members.put(key, this.parseValue(depth + 1));
                        this.skipWhitespace();
                        if(pos >= ((String)source).length()) {
                            throw jsonError("Незакрытый JSON-объект.");
                        }
                        char separator = ((String)source).charAt(pos);
                        if(separator != (char)',') {
                            if(separator == (char)'}') {
                                break;
                            }
                            throw jsonError("Ожидался символ \',\' или \'}\' в JSON-объекте.");
                        }
                        ++pos;
                    }
                    else {
                        throw jsonError("Ожидался символ \':\' после имени свойства.");
                    }
                }
                // The break leaves pos on the closing brace, and this step consumes it.
                ++pos;
                result = new StrictObj(members);
            }
        }
        else if(ch == (char)'[') {
            if(depth + 1 > maxDepth) {
                throw jsonError("Превышена допустимая глубина JSON (" + maxDepth + ").");
            }
            ++pos;
            this.skipWhitespace();
            ArrayList items = new ArrayList();
            if(pos < ((String)source).length() && ((String)source).charAt(pos) == (char)']') {
                ++pos;
                result = new StrictArr(items);
            }
            else {
                while(true) {
                    // After a comma a value is required, so in [1,] the bracket reaches the token
                    // check and fails.
                    items.add(this.parseValue(depth + 1));
                    this.skipWhitespace();
                    if(pos >= ((String)source).length()) {
                        throw jsonError("Незакрытый JSON-массив.");
                    }
                    char separator = ((String)source).charAt(pos);
                    if(separator == (char)',') {
                        ++pos;
                    }
                    else {
                        if(separator == (char)']') {
                            ++pos;
                            return new StrictArr(items);
                        }
                        throw jsonError("Ожидался символ \',\' или \']\' в JSON-массиве.");
                    }
                }
            }
        }
        else if(ch == (char)'\"') {
            result = new StrictStr(this.parseString());
        }
        else if(ch == (char)'t') {
            this.expectLiteral("true");
            result = new StrictBool(true);
        }
        else if(ch == (char)'f') {
            this.expectLiteral("false");
            result = new StrictBool(false);
        }
        else if(ch == (char)'n') {
            this.expectLiteral("null");
            result = JsonNull.INSTANCE;
        }
        else {
            // Only a minus sign or a digit can begin a number; anything else at this point is not
            // valid JSON.
            if(ch != (char)0x2D && ((char)48) > ch || ch >= ((char)58)) {
                throw jsonError("Недопустимый токен JSON.");
            }
            int start = pos;
            if(((String)source).charAt(start) == (char)0x2D) {
                ++pos;
            }
            // At least one digit must follow the optional minus, so "-" alone or "-x" ends in the
            // number error at the bottom.
            if(pos < ((String)source).length() && ((char)48) <= ((String)source).charAt(pos) && ((String)source).charAt(pos) < ((char)58)) {
                if(((String)source).charAt(pos) != (char)48) {
                    while(pos < ((String)source).length()) {
                        ch = ((String)source).charAt(pos);
                        if(((char)48) > ch || ch >= ((char)58)) {
                            break;
                        }
                        ++pos;
                    }
                }
                else if(++pos < ((String)source).length()) {
                    ch = ((String)source).charAt(pos);
                    if(((char)48) <= ch && ch < ((char)58)) {
                        throw jsonError("Ведущие нули в JSON-числе запрещены.");
                    }
                }
                // The kind is decided by form, not magnitude: "10" becomes a long, while "10.0" or
                // "1e1" become doubles.
                boolean isDouble = false;
                if(pos < ((String)source).length() && ((String)source).charAt(pos) == (char)0x2E) {
                    isDouble = true;
                    ++pos;
                    // A dot must be followed by at least one digit, so "1." and "1.e5" fail.
                    if(pos >= ((String)source).length()) {
                        throw jsonError("Некорректная дробная часть числа JSON.");
                    }
                    ch = ((String)source).charAt(pos);
                    if(((char)48) > ch || ch >= ((char)58)) {
                        throw jsonError("Некорректная дробная часть числа JSON.");
                    }
                    while(pos < ((String)source).length()) {
                        ch = ((String)source).charAt(pos);
                        if(((char)48) > ch || ch >= ((char)58)) {
                            break;
                        }
                        ++pos;
                    }
                }
                if(pos < ((String)source).length() && (((String)source).charAt(pos) == (char)101 || ((String)source).charAt(pos) == (char)69)) {
                    isDouble = true;
                    ++pos;
                    // The exponent sign is optional, but at least one digit must follow it, so
                    // "1e" and "1e+" fail.
                    if(pos < ((String)source).length() && (((String)source).charAt(pos) == (char)0x2B || ((String)source).charAt(pos) == (char)0x2D)) {
                        ++pos;
                    }
                    if(pos >= ((String)source).length()) {
                        throw jsonError("Некорректная экспонента числа JSON.");
                    }
                    ch = ((String)source).charAt(pos);
                    if(((char)48) > ch || ch >= ((char)58)) {
                        throw jsonError("Некорректная экспонента числа JSON.");
                    }
                    while(pos < ((String)source).length()) {
                        ch = ((String)source).charAt(pos);
                        if(((char)48) > ch || ch >= ((char)58)) {
                            break;
                        }
                        ++pos;
                    }
                }
                String literal = ((String)source).substring(start, pos);
                if(isDouble) {
                    Double parsed = DoubleChecks.parseDouble(literal);
                    if(parsed != null) {
                        double doubleValue = parsed.doubleValue();
                        // Infinite or NaN results are treated as out of range, so a literal such
                        // as "1e400" is rejected instead of stored.
                        if(!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue)) {
                            parsed = doubleValue;
                        }
                        else {
                            parsed = null;
                        }
                        if(parsed != null) {
                            double value = parsed;
                            return new StrictDouble(value);
                        }
                    }
                    throw jsonError("Число JSON вне допустимого диапазона.");
                }
                // A digit-only literal that does not yield a long, such as 9223372036854775808,
                // ends in the Int64 range error.
                Long parsedLong = StringChecks.parseLongOrNull(literal);
                if(parsedLong != null) {
                    long longValue = parsedLong;
                    return new StrictLong(longValue);
                }
                throw jsonError("Целое число JSON вне диапазона Int64.");
            }
            throw jsonError("Некорректное число JSON.");
        }
        return result;
    }
    /**
     * Skips only the four JSON whitespace characters: space, tab, line feed and carriage return.
     */
    public void skipWhitespace() {
        while(pos < ((String)source).length()) {
            char ch = ((String)source).charAt(pos);
            if(ch == (char)0x20 || ch == (char)9 || ch == (char)10 || ch == (char)13) {
                ++pos;
                continue;
            }
            break;
        }
    }
    /**
     * Builds the exception without throwing it, so every caller writes throw jsonError(...); each
     * message gets the same rejection prefix through MessageFormatter.
     */
    public static JsonValidationException jsonError(String message) {
        return new JsonValidationException(MessageFormatter.format("Обновление отклонено: ", message), null);
    }
}
