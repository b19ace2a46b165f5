package app.gateway;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * IOException with a required non-null message and an optional cause. Extends IOException, so
 * callers that already catch IOException also handle proxy failures.
 */
public final class ProxyIOException extends IOException {
    public ProxyIOException(String message) {
        this(message, null);
    }

    public ProxyIOException(String str, Throwable th) {
        super(str, th);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
