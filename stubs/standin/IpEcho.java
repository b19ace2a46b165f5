// Stand-in for the api.ipify.org service: answers the caller's address, as JSON for ?format=json,
// else as plain text.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public final class IpEcho implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String address = HttpsHost.callerAddress(exchange);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null && query.contains("format=json")) {
            HttpsHost.respond(exchange, 200, "application/json", "{\"ip\":\"" + address + "\"}");
        } else {
            HttpsHost.respond(exchange, 200, "text/plain", address);
        }
    }
}
