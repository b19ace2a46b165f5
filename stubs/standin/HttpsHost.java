// Stand-in for the outside HTTPS hosts the app calls (api.ipify.org, api.country.is, and the hosts
// other helpers add): an HttpsServer on a loopback address, port 443, with a certificate made on
// this machine by keytool. The JVM finds the hosts through -Djdk.net.hosts.file=stubs/standin/hosts
// and trusts the certificate through -Djavax.net.ssl.trustStore=<keyStore()>.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class HttpsHost {
    public static final String PASSWORD = "standin";
    /** Host names the certificate is made for. */
    static final String NAMES = "dns:api.ipify.org,dns:api.country.is,dns:downloads.vendor.example,dns:example.com,dns:cloudflare.com,dns:localhost";

    private HttpsHost() {
    }

    /** The key store (PKCS12, also the trust store): the trustStore property's file, made once by keytool. */
    public static synchronized File keyStore() throws IOException, InterruptedException {
        File file = new File(System.getProperty("javax.net.ssl.trustStore", "target/standin/standin.p12"));
        if (!file.isFile()) {
            file.getAbsoluteFile().getParentFile().mkdirs();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "EC",
                    "-groupname", "secp256r1", "-sigalg", "SHA256withECDSA", "-validity", "3650",
                    "-dname", "CN=ProxySwitcher stand-in hosts", "-ext", "SAN=" + NAMES,
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .inheritIO().start();
            if (process.waitFor() != 0 || !file.isFile()) {
                throw new IOException("keytool failed to make " + file);
            }
        }
        return file;
    }

    private static final Map<String, HttpsServer> STARTED = new HashMap<>();

    /**
     * Starts one host once: an HTTPS server on address:port serving each path prefix by its
     * handler. A second call for the same address, or an address already served (by another
     * class loader of this JVM, or by main in another process), leaves the running one.
     */
    public static synchronized HttpsServer start(String address, int port, Map<String, HttpHandler> handlers) throws Exception {
        if (STARTED.containsKey(address + ":" + port)) {
            return STARTED.get(address + ":" + port);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore())) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        // The JDK's TLS sets up its tables (named groups) at its first engine from the providers
        // then listed; made now, before Robolectric lists Conscrypt first (whose EC parameters lack
        // the JDK's binary-field curves, so a later first engine fails for the whole JVM).
        context.createSSLEngine();
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address), port), 16);
        } catch (BindException alreadyServed) {
            STARTED.put(address + ":" + port, null);
            return null;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        handlers.forEach(server::createContext);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        STARTED.put(address + ":" + port, server);
        return server;
    }

    /** Stops a host that start began, so that its address answers nothing until it starts again. */
    public static synchronized void stop(String address, int port) {
        HttpsServer server = STARTED.remove(address + ":" + port);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The caller's address as a host on the internet sees it. The property standin.nat
     * ("127.0.0.1=5.45.192.10,*=...") plays the router that translates this machine's addresses.
     */
    public static String callerAddress(HttpExchange exchange) {
        String local = exchange.getRemoteAddress().getAddress().getHostAddress();
        String wildcard = null;
        for (String rule : System.getProperty("standin.nat", "").split(",")) {
            String[] pair = rule.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(local)) {
                return pair[1];
            }
            if (pair.length == 2 && pair[0].equals("*")) {
                wildcard = pair[1];
            }
        }
        return wildcard != null ? wildcard : local;
    }

    public static void respond(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the IP echo (127.0.0.2) and the country lookup (127.0.0.3); args: [--nat rules]. */
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("--nat")) {
            System.setProperty("standin.nat", args[1]);
        }
        startIpEcho();
        startCountryLookup();
        UpdateFiles.start();
        System.out.println("api.ipify.org on 127.0.0.2:443, api.country.is on 127.0.0.3:443, downloads.vendor.example on 127.0.0.4:443");
    }

    public static HttpsServer startIpEcho() throws Exception {
        return start("127.0.0.2", 443, Map.of("/", new IpEcho()));
    }

    public static HttpsServer startCountryLookup() throws Exception {
        return start("127.0.0.3", 443, Map.of("/", new CountryLookup()));
    }
}
