package app.gateway;

import java.io.IOException;

/**
 * Extends IOException, so callers that already catch IOException also handle proxy failures.
 * Callers must declare or catch it.
 */
public final class ProxyIoException extends IOException {
    public ProxyIoException(String message) {
        super(message);
    }
}
