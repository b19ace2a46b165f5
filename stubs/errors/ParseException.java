// Stand-in for the JSON number-parsing exception (kotlinx.serialization JsonDecodingException) under the name errors.ParseException.
package errors;

public class ParseException extends IllegalArgumentException {
    public ParseException(String message) {
        super(message);
    }
}
