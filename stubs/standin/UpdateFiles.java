// Stand-in for the update server downloads.vendor.example: serves the files of a folder
// (property standin.updates, default stubs/standin/updates) by their request path, as a static
// file host does: the signed manifest android/stable.json, the signed changelog
// g2/portable/changelog-v2.json and the package under android/packages/. Each envelope's
// "signature" is the SHA-512 of its payload, made with no key, so the app's pinned-key check
// rejects it; the package is a placeholder named by the manifest's path, length and SHA-256.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public final class UpdateFiles implements HttpHandler {
    private final Path root;

    public UpdateFiles(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    /** Starts the update server once, on downloads.vendor.example's address in the hosts file. */
    public static HttpsServer start() throws Exception {
        Path root = Path.of(System.getProperty("standin.updates", "stubs/standin/updates"));
        return HttpsHost.start("127.0.0.4", 443, Map.of("/", new UpdateFiles(root)));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!exchange.getRequestMethod().equals("GET") || !file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".json")
                ? "application/json" : "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
