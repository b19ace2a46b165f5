/*
 * Unchecked exception carrying a required message and an optional cause. The message is also kept
 * in its own field, and getMessage returns that field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyException extends RuntimeException {
    public final String message;

    public ProxyException(String message) {
        this(message, null);
    }

    public ProxyException(String message, Throwable cause) {
        super(message, cause);
        // Runs after super, so a null message is rejected only after the superclass constructor
        // has completed.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
