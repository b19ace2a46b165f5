/*
 * Runtime exception with message and cause constructors; the int constructor ignores its argument
 * and sets neither message nor cause.
 */
package app.coroutines;

public final class ScopeException extends RuntimeException {
    public ScopeException(String message, Throwable t) {
        super(message, t);
    }

    public ScopeException(Throwable t) {
        super(t);
    }

    public ScopeException(String str) {
        super(str);
    }

    public ScopeException() {
    }

    public ScopeException(int i) {
    }
}
