package V;

import app.gateway.LocalGateway;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Runnable lambdas that R8 merged into one class; kind 2 is the local gateway's accept loop, which
 * hands every accepted client to its own daemon thread until the server socket is closed.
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
        LocalGateway gateway = (LocalGateway) this.owner;
        ServerSocket server = (ServerSocket) this.argument;
        while (!server.isClosed()) {
            Socket client;
            try {
                client = server.accept();
            } catch (IOException closed) {
                return;
            }
            Thread worker = new Thread(() -> gateway.handleClient(client), "ConnectGateway-Client");
            worker.setDaemon(true);
            worker.start();
        }
    }
}
