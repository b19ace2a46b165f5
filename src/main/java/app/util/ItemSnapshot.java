package app.util;

import java.io.Closeable;
import java.net.Socket;

/**
 * A value with a second item, by kind. Kind 15 is a tunnel opened through the upstream proxy: the
 * plain TCP socket to the proxy (the value) and the socket the tunnel talks through (the same one,
 * or the TLS socket over it).
 */
public final class ItemSnapshot implements Closeable {
    public final Object value;
    public final Object plainSocket;
    public final int kind;
    public final Object tunnelSocket;
    public final Object socket;

    public ItemSnapshot(Object plainSocket, int kind, Object tunnelSocket) {
        this.value = plainSocket;
        this.plainSocket = plainSocket;
        this.kind = kind;
        this.tunnelSocket = tunnelSocket;
        this.socket = tunnelSocket;
    }

    @Override
    public final void close() {
        for (Object item : new Object[] {tunnelSocket, plainSocket}) {
            try {
                ((Socket) item).close();
            } catch (Exception ignored) {
                // Closing is best effort.
            }
        }
    }
}
