// Stand-in for the user's upstream proxy server, which cannot be had here: a small working proxy
// (HTTP CONNECT, HTTPS = CONNECT over TLS, SOCKS4, SOCKS5) with user and password, relaying for
// real, to loopback targets only (-Djdk.net.hosts.file points the outside names at this machine),
// and the site the app's proxy check reaches through it (example.com, cloudflare.com: 127.0.0.5:443).
// Start: see main().
package upstream;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import standin.HttpsHost;

public final class UpstreamProxyServer implements Closeable {
    private final String protocol;
    private final String user;
    private final String password;
    private final ServerSocket server;

    /** protocol: http, https, socks4 or socks5; user "" accepts everyone; keyStore only for https. */
    public UpstreamProxyServer(String protocol, int port, String user, String password, String keyStore, char[] keyStorePassword) throws Exception {
        this.protocol = protocol;
        this.user = user;
        this.password = password;
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (protocol.equals("https")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                store.load(in, keyStorePassword);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, keyStorePassword);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            server = context.getServerSocketFactory().createServerSocket();
            server.setReuseAddress(true);
        } else {
            server = new ServerSocket();
            server.setReuseAddress(true);
        }
        server.bind(address, 64);
        Thread accept = new Thread(this::acceptLoop, "upstream-proxy-" + protocol);
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread worker = new Thread(() -> serve(client), "upstream-proxy-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (client) {
            client.setSoTimeout(30_000);
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            Socket target = protocol.startsWith("socks") ? (protocol.equals("socks4") ? socks4(in, out) : socks5(in, out)) : connect(in, out);
            if (target == null) return;
            try (target) {
                client.setSoTimeout(0);
                Thread up = new Thread(() -> pump(in, target), "upstream-proxy-relay");
                up.setDaemon(true);
                up.start();
                pump(target.getInputStream(), client);
                up.join(5_000);
            }
        } catch (Exception ignored) {
            // A broken client ends its own connection only.
        }
    }

    private static void pump(InputStream from, Socket to) {
        byte[] buffer = new byte[16 * 1024];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = from.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // Either side closed.
        }
    }

    /** Opens the target when it is a loopback address, else returns null. */
    private Socket open(String host, int port) {
        try {
            InetAddress address = InetAddress.getByName(host);
            if (!address.isLoopbackAddress()) return null;
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(address, port), 10_000);
            return socket;
        } catch (IOException unreachable) {
            return null;
        }
    }

    private Socket connect(InputStream in, OutputStream out) throws IOException {
        String[] lines = readHeader(in).split("\r\n");
        String[] request = lines[0].split(" ");
        // Only CONNECT is served. Any other request, such as a plain GET that a full HTTP proxy
        // would forward, gets 405, and the connection then closes.
        if (request.length != 3 || !request[0].equals("CONNECT")) {
            reply(out, "HTTP/1.1 405 Method Not Allowed\r\n");
            return null;
        }
        if (!user.isEmpty()) {
            // The scheme is matched case-sensitively as "Basic ", while the header name is matched
            // ignoring case. HTTP treats both as case-insensitive, so a client that sends "basic"
            // is refused here.
            String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
            String given = null;
            for (String line : lines) {
                if (line.regionMatches(true, 0, "Proxy-Authorization:", 0, 20)) given = line.substring(20).trim();
            }
            if (!expected.equals(given)) {
                reply(out, "HTTP/1.1 407 Proxy Authentication Required\r\nProxy-Authenticate: Basic realm=\"upstream\"\r\n");
                return null;
            }
        }
        int colon = request[1].lastIndexOf(':');
        String host = request[1].substring(0, colon).replace("[", "").replace("]", "");
        Socket target = open(host, Integer.parseInt(request[1].substring(colon + 1)));
        reply(out, target == null ? "HTTP/1.1 502 Bad Gateway\r\n" : "HTTP/1.1 200 Connection established\r\n");
        return target;
    }

    private static void reply(OutputStream out, String head) throws IOException {
        out.write((head + "\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    private static String readHeader(InputStream in) throws IOException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        while (header.size() < 16_384) {
            int b = in.read();
            if (b < 0) throw new IOException("truncated header");
            header.write(b);
            String text = header.toString(StandardCharsets.US_ASCII);
            if (text.endsWith("\r\n\r\n")) return text;
        }
        throw new IOException("header too long");
    }

    private static String readZeroTerminated(DataInputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b; (b = in.readUnsignedByte()) != 0; ) bytes.write(b);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private Socket socks4(DataInputStream in, OutputStream out) throws IOException {
        // Only the CONNECT command (1) is taken. BIND or a bad version closes the connection
        // without the rejection reply (91) that a SOCKS4 server sends.
        if (in.readUnsignedByte() != 4 || in.readUnsignedByte() != 1) return null;
        int port = in.readUnsignedShort();
        byte[] ip = new byte[4];
        in.readFully(ip);
        String userId = readZeroTerminated(in);
        String host = ip[0] == 0 && ip[1] == 0 && ip[2] == 0 && ip[3] != 0
            ? readZeroTerminated(in) : InetAddress.getByAddress(ip).getHostAddress();
        Socket target = !user.isEmpty() && !user.equals(userId) ? null : open(host, port);
        int status = target != null ? 90 : (!user.isEmpty() && !user.equals(userId) ? 93 : 91);
        out.write(new byte[] {0, (byte) status, 0, 0, 0, 0, 0, 0});
        out.flush();
        return target;
    }

    private Socket socks5(DataInputStream in, OutputStream out) throws IOException {
        if (in.readUnsignedByte() != 5) return null;
        byte[] methods = new byte[in.readUnsignedByte()];
        in.readFully(methods);
        int wanted = user.isEmpty() ? 0 : 2;
        boolean offered = false;
        for (byte method : methods) offered |= method == wanted;
        out.write(new byte[] {5, (byte) (offered ? wanted : 0xff)});
        out.flush();
        if (!offered) return null;
        if (wanted == 2) {
            if (in.readUnsignedByte() != 1) return null;
            byte[] name = new byte[in.readUnsignedByte()];
            in.readFully(name);
            byte[] secret = new byte[in.readUnsignedByte()];
            in.readFully(secret);
            boolean ok = user.equals(new String(name, StandardCharsets.UTF_8)) && password.equals(new String(secret, StandardCharsets.UTF_8));
            out.write(new byte[] {1, (byte) (ok ? 0 : 1)});
            out.flush();
            if (!ok) return null;
        }
        // Only CONNECT (1) is taken. Any other command closes the connection without the "command
        // not supported" reply (7) that the SOCKS5 standard defines.
        if (in.readUnsignedByte() != 5 || in.readUnsignedByte() != 1) return null;
        in.readUnsignedByte();
        int type = in.readUnsignedByte();
        String host;
        if (type == 3) {
            byte[] name = new byte[in.readUnsignedByte()];
            in.readFully(name);
            host = new String(name, StandardCharsets.US_ASCII);
        } else {
            // Any address type other than 3 or 4 is read as four IPv4 bytes, where the SOCKS5
            // standard answers 8 for an unknown type.
            byte[] ip = new byte[type == 4 ? 16 : 4];
            in.readFully(ip);
            host = InetAddress.getByAddress(ip).getHostAddress();
        }
        Socket target = open(host, in.readUnsignedShort());
        out.write(new byte[] {5, (byte) (target != null ? 0 : 5), 0, 1, 127, 0, 0, 1, 0, 0});
        out.flush();
        return target;
    }

    /** The HTTPS site behind example.com and cloudflare.com, whose TLS the proxy check verifies. */
    public static void startProbeSite() throws Exception {
        HttpsHost.start("127.0.0.5", 443, Map.of("/", exchange -> HttpsHost.respond(exchange, 200, "text/html", "<html>stand-in site</html>")));
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    /**
     * java -cp target/classes upstream.UpstreamProxyServer PROTOCOL PORT [USER PASSWORD] [--keystore FILE PASSWORD]
     * https takes the stand-in hosts' key store (standin.HttpsHost.keyStore()) by default. Also starts the probe site.
     */
    public static void main(String[] args) throws Exception {
        String user = "";
        String password = "";
        String keyStore = HttpsHost.keyStore().getPath();
        char[] keyPassword = HttpsHost.PASSWORD.toCharArray();
        int positional = 0;
        for (int i = 2; i < args.length; i++) {
            if (args[i].equals("--keystore")) {
                keyStore = args[++i];
                keyPassword = args[++i].toCharArray();
            } else if (positional++ == 0) {
                user = args[i];
            } else {
                password = args[i];
            }
        }
        UpstreamProxyServer server = new UpstreamProxyServer(args[0], Integer.parseInt(args[1]), user, password, keyStore, keyPassword);
        startProbeSite();
        System.out.println(args[0] + " proxy on 127.0.0.1:" + server.port() + (user.isEmpty() ? "" : " (user " + user + ")")
            + "; example.com and cloudflare.com on 127.0.0.5:443");
        Thread.currentThread().join();
    }
}
