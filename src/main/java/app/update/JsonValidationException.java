/*
 * Security exception raised when a signed JSON document fails strict validation. The message is
 * required to be non-null and is returned exactly as given.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class JsonValidationException extends SecurityException {

    public final String message;

    public JsonValidationException(String str, Throwable th) {
        super(str, th);
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
