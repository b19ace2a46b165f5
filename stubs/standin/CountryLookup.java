// Stand-in for the api.country.is service: GET / answers the caller's country, GET /<ip> that
// address's, from the small range table below (sample ranges for the stand-in, not a real registry).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.InetAddress;

public final class CountryLookup implements HttpHandler {
    /** First address, last address, country code. */
    static final String[][] RANGES = {
        {"5.45.192.0", "5.45.255.255", "RU"},
        {"31.13.64.0", "31.13.127.255", "IE"},
        {"46.4.0.0", "46.4.255.255", "DE"},
        {"51.15.0.0", "51.15.255.255", "FR"},
        {"77.88.0.0", "77.88.63.255", "RU"},
        {"81.2.69.0", "81.2.69.255", "GB"},
        {"95.142.0.0", "95.142.15.255", "NL"},
        {"104.16.0.0", "104.31.255.255", "US"},
        {"185.76.0.0", "185.76.3.255", "KZ"},
    };

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String address = path.length() > 1 ? path.substring(1) : HttpsHost.callerAddress(exchange);
        String country = find(address);
        if (country == null) {
            HttpsHost.respond(exchange, 404, "application/json", "{\"error\":{\"code\":404,\"message\":\"Not found\"}}");
        } else {
            HttpsHost.respond(exchange, 200, "application/json", "{\"ip\":\"" + address + "\",\"country\":\"" + country + "\"}");
        }
    }

    static String find(String address) {
        // Only dotted IPv4 text is looked up, so an IPv6 address gives 404 here, while the public
        // service also answers IPv6.
        if (!address.matches("[0-9]{1,3}(\\.[0-9]{1,3}){3}")) {
            return null;
        }
        try {
            long value = toLong(address);
            for (String[] range : RANGES) {
                if (value >= toLong(range[0]) && value <= toLong(range[1])) {
                    return range[2];
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    private static long toLong(String address) throws IOException {
        long value = 0;
        for (byte part : InetAddress.getByName(address).getAddress()) {
            value = (value << 8) | (part & 0xff);
        }
        return value;
    }
}
