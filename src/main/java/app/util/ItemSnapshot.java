package app.util;

import java.io.Closeable;
import java.net.Socket;

/**
 * A tunnel opened through the upstream proxy: the plain TCP socket to the proxy and the socket the
 * tunnel talks through (the same one, or the TLS socket over it).
 */
public final class ItemSnapshot implements Closeable {
    public final Object plainSocket;
    public final int kind;
    public final Object tunnelSocket;
    public final Object socket;

    public ItemSnapshot(Object plainSocket, int kind, Object tunnelSocket) {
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
