package app.gateway;

import java.io.IOException;

import C1.Intrinsics;

/**
 * IOException with a required non-null message and an optional cause.
 */
public final class ProxyIOException extends IOException {
    public ProxyIOException(String str, Throwable th) {
        super(str, th);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
