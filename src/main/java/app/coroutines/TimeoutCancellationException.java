/*
 * Cancellation that carries the TimeoutCoroutine that timed out; the field is transient, so
 * serialization leaves it out.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public final transient TimeoutCoroutine coroutine;

    public TimeoutCancellationException(String message, TimeoutCoroutine coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
