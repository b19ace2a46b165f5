// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

/** A client of the command server: gets the engine's log lines (command 0) and status (command 1). */
public class CommandClient {
    final CommandClientHandler handler;
    final CommandClientOptions options;

    CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    public void connect() throws Exception {
        CommandServer server = Libbox.server;
        if (server == null) throw new IllegalStateException("command server not started");
        handler.connected();
        server.attach(this);
    }

    public void disconnect() throws Exception {
        CommandServer server = Libbox.server;
        if (server != null) server.detach(this);
    }
}
