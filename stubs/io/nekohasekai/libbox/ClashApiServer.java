// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Clash API of the config's experimental.clash_api, answered from the engine's own state: the
 * connections opened through its openTcp, with the bytes each has carried, and the totals.
 */
final class ClashApiServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final String secret;
    private final CommandServer engine;
    private volatile boolean open = true;

    ClashApiServer(String controller, String secret, CommandServer engine) throws IOException {
        int colon = controller.lastIndexOf(':');
        this.secret = secret;
        this.engine = engine;
        this.server = HttpServer.create(new InetSocketAddress(controller.substring(0, colon), Integer.parseInt(controller.substring(colon + 1))), 16);
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "libbox-clash-api");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (!secret.isEmpty() && !("Bearer " + secret).equals(auth)) {
                send(exchange, 401, "{\"message\":\"Unauthorized\"}");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/connections") && method.equals("DELETE")) {
                // Answers 204 but closes no connection, unlike sing-box's Clash API, where DELETE
                // on /connections or /connections/{id} closes them.
                exchange.sendResponseHeaders(204, -1);
            } else if (path.equals("/connections")) {
                StatusMessage status = engine.status();
                long memory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
                send(exchange, 200, "{\"downloadTotal\":" + status.getDownlinkTotal() + ",\"uploadTotal\":" + status.getUplinkTotal()
                    + ",\"connections\":" + engine.connections() + ",\"memory\":" + memory + "}");
            } else if (path.equals("/traffic") || path.equals("/memory")) {
                stream(exchange, path.equals("/traffic"));
            } else if (path.equals("/version")) {
                // Fixed replies, as are the mode and log level under /configs, whatever the config
                // sets, where sing-box reports its own version and current mode.
                send(exchange, 200, "{\"meta\":false,\"premium\":false,\"version\":\"libbox stand-in\"}");
            } else if (path.equals("/configs")) {
                send(exchange, 200, "{\"mode\":\"rule\",\"mode-list\":[\"rule\"],\"log-level\":\"info\"}");
            } else if (path.equals("/")) {
                send(exchange, 200, "{\"hello\":\"clash\"}");
            } else {
                send(exchange, 404, "{\"message\":\"not found\"}");
            }
        }
    }

    /** One JSON line a second while the client reads and the service runs; traffic is the bytes of the last second. */
    private void stream(HttpExchange exchange, boolean traffic) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, 0);
        OutputStream body = exchange.getResponseBody();
        StatusMessage last = engine.status();
        while (open) {
            long memory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
            StatusMessage now = engine.status();
            String line = traffic ? "{\"up\":" + (now.getUplinkTotal() - last.getUplinkTotal()) + ",\"down\":" + (now.getDownlinkTotal() - last.getDownlinkTotal()) + "}\n"
                : "{\"inuse\":" + memory + ",\"oslimit\":0}\n";
            last = now;
            body.write(line.getBytes(StandardCharsets.UTF_8));
            body.flush();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException interrupted) {
                return;
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    void close() {
        open = false;
        server.stop(0);
        executor.shutdownNow();
    }
}
