/*
 * Serves as a blocking accept loop. Each client reserves a permit from the gateway's
 * connectionSlots semaphore before going to the executor, and the task releases that permit once
 * handleClient returns or throws.
 */
package V;

import app.gateway.LocalGateway;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runnable lambda; kind 2 is the local gateway's accept loop: each client is handed to the
 * gateway's executor while a connection slot is free, and refused otherwise.
 */
public final class a implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public a(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        LocalGateway gateway = (LocalGateway) owner;
        ServerSocket server = (ServerSocket) argument;
        // Both flags are checked again after every client, so closing the gateway ends the loop
        // once the pending accept returns.
        while (!gateway.closed.get() && !server.isClosed()) {
            Socket client;
            try {
                client = server.accept();
            } catch (IOException closed) {
                return;
            }
            // tryAcquire never waits, so a full gateway closes the new socket at once instead of
            // stalling accept.
            if (!gateway.connectionSlots.tryAcquire()) {
                LocalGateway.Companion.closeQuietly(client);
                continue;
            }
            try {
                gateway.executor.execute(() -> {
                    try {
                        gateway.handleClient(client);
                    } finally {
                        gateway.connectionSlots.release();
                    }
                });
            } catch (RejectedExecutionException shutDown) {
                // A rejected task never reaches its finally, so the permit is released here to
                // keep the count balanced.
                gateway.connectionSlots.release();
                LocalGateway.Companion.closeQuietly(client);
            }
        }
    }
}
