// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one service at a time from a config, and hands its log and status to attached clients. The
 * TUN of the stand-in carries no packets: a device app's TCP connection comes in through openTcp,
 * and the engine relays and counts it.
 */
public class CommandServer {
    private final CommandServerHandler handler;
    private final PlatformInterface platform;
    private final List<CommandClient> clients = new CopyOnWriteArrayList<>();
    private final ArrayDeque<LogEntry> backlog = new ArrayDeque<>();
    private final InterfaceUpdateListener interfaceListener = (name, index, expensive, constrained) ->
        log(2, "network: updated default interface " + name + ", index " + index);
    private volatile ClashApiServer clashApi;
    private volatile JSONObject loaded;
    private final Map<Socket, JSONObject> connections = new LinkedHashMap<>();
    private long uplinkTotal;
    private long downlinkTotal;
    private volatile String tunAddress = "";
    private volatile boolean monitoring;
    private volatile boolean running;

    CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        this.handler = handler;
        this.platform = platform;
    }

    /**
     * Only registers this server in Libbox.server so that CommandClient.connect can find it;
     * libbox instead listens on a local command socket for clients.
     */
    public void start() throws Exception {
        Libbox.server = this;
    }

    public synchronized void startOrReloadService(String config, OverrideOptions overrides) throws Exception {
        JSONObject root = Libbox.parse(config);
        if (running) closeService();
        try {
            log(2, "sing-box: starting service");
            JSONObject route = root.optJSONObject("route");
            if (route != null && route.optBoolean("auto_detect_interface") && platform.usePlatformAutoDetectInterfaceControl()) {
                platform.startDefaultInterfaceMonitor(interfaceListener);
                monitoring = true;
            }
            JSONArray inbounds = root.optJSONArray("inbounds");
            for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
                JSONObject inbound = inbounds.getJSONObject(i);
                String type = inbound.getString("type");
                if (type.equals("tun")) {
                    TunOptions options = new TunOptions(inbound, overrides);
                    int fd = platform.openTun(options);
                    RoutePrefixIterator addresses = options.getInet4Address();
                    tunAddress = addresses.hasNext() ? addresses.next().address() : "";
                    platform.registerMyInterface(inbound.optString("interface_name", "tun0"));
                    log(2, "inbound/tun[" + inbound.optString("tag") + "]: started at " + inbound.optString("interface_name") + " (fd " + fd + ")");
                } else {
                    log(2, "inbound/" + type + "[" + inbound.optString("tag") + "]: started");
                }
            }
            JSONArray outbounds = root.optJSONArray("outbounds");
            for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
                JSONObject outbound = outbounds.getJSONObject(i);
                String server = outbound.has("server") ? " -> " + outbound.optString("server") + ":" + outbound.optInt("server_port") : "";
                // Outbounds are only logged in this stub; nothing is dialled or set up until
                // openTcp picks one.
                log(2, "outbound/" + outbound.getString("type") + "[" + outbound.optString("tag") + "]: ready" + server);
            }
            JSONObject experimental = root.optJSONObject("experimental");
            JSONObject clash = experimental == null ? null : experimental.optJSONObject("clash_api");
            if (clash != null && !clash.optString("external_controller").isEmpty()) {
                clashApi = new ClashApiServer(clash.getString("external_controller"), clash.optString("secret"), this);
                log(2, "clash-api: restful api listening at " + clash.getString("external_controller"));
            }
            loaded = root;
            running = true;
            log(2, "sing-box started");
            sendStatus();
        } catch (Exception error) {
            log(4, "sing-box: start service: " + error.getMessage());
            closeService();
            throw error;
        }
    }

    /**
     * Only logs here: no socket in the connections map is closed, while sing-box's network reset
     * closes its open connections.
     */
    public void resetNetwork() {
        log(2, "network: reset network, closing connections");
    }

    public synchronized void closeService() throws Exception {
        ClashApiServer api = clashApi;
        clashApi = null;
        if (api != null) api.close();
        synchronized (connections) {
            for (Socket socket : connections.keySet()) socket.close();
            connections.clear();
            uplinkTotal = 0;
            downlinkTotal = 0;
        }
        if (monitoring) {
            monitoring = false;
            platform.closeDefaultInterfaceMonitor(interfaceListener);
        }
        if (running) {
            running = false;
            log(2, "sing-box: service closed");
            sendStatus();
        }
    }

    public void close() throws Exception {
        closeService();
        clients.clear();
        if (Libbox.server == this) Libbox.server = null;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * A TCP connection that a device app opens through the TUN from the TUN's address at sourcePort
     * to host:port. Its app is the owner the platform finds for these ends; it is routed by the config's route rules (package_name, domain_suffix, network, port;
     * rules on other fields are not matched) to its outbound, dialled directly or by CONNECT through
     * an "http" outbound, relayed with what the app writes counted as upload and what it reads as
     * download, and listed by the Clash API until the app's end, the returned socket, is closed.
     */
    public Socket openTcp(int sourcePort, String host, int port) throws Exception {
        JSONObject root = loaded;
        if (!running || root == null) throw new IOException("service not running");
        List<String> packages = new ArrayList<>();
        String processPath = "";
        try {
            ConnectionOwner owner = platform.findConnectionOwner(6, tunAddress, sourcePort, host, port);
            while (owner.androidPackageNames.hasNext()) packages.add(owner.androidPackageNames.next());
            processPath = owner.processPath;
        } catch (Exception error) {
            log(2, "router: failed to search process: " + error.getMessage());
        }
        JSONObject route = root.optJSONObject("route");
        JSONArray rules = route == null ? null : route.optJSONArray("rules");
        String tag = route == null ? "direct" : route.optString("final", "direct");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            String action = rule.optString("action", "route");
            if ((action.equals("route") || action.equals("reject")) && matches(rule, packages, host, port)) {
                if (action.equals("reject")) throw new IOException("rejected by route.rules[" + i + "]");
                tag = rule.getString("outbound");
                break;
            }
        }
        JSONObject outbound = null;
        JSONArray outbounds = root.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            if (outbounds.getJSONObject(i).optString("tag").equals(tag)) outbound = outbounds.getJSONObject(i);
        }
        // Any outbound type other than http, such as socks or vless, dials the target directly
        // here, where sing-box would go through that outbound's server and protocol.
        Socket socket = outbound != null && outbound.optString("type").equals("http")
            ? connect(outbound, host + ":" + port) : new Socket(host, port);
        JSONObject metadata = new JSONObject().put("network", "tcp").put("type", "tun/tun-in").put("host", host)
            .put("destinationIP", "").put("destinationPort", String.valueOf(port)).put("processPath", processPath);
        // In this stub chains holds only the chosen tag and rule is always final, even when a
        // route rule chose the outbound; sing-box names the rule that matched.
        JSONObject connection = new JSONObject().put("id", UUID.randomUUID().toString()).put("metadata", metadata)
            .put("upload", 0).put("download", 0).put("start", OffsetDateTime.now().toString())
            .put("chains", new JSONArray().put(tag)).put("rule", "final");
        Socket app;
        try (ServerSocket tun = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            app = new Socket(tun.getInetAddress(), tun.getLocalPort());
            Socket engine = tun.accept();
            relay(engine, socket, connection, "upload");
            relay(socket, engine, connection, "download");
        }
        synchronized (connections) {
            connections.put(app, connection);
        }
        log(2, "outbound/" + (outbound == null ? "direct" : outbound.optString("type")) + "[" + tag + "]: outbound connection to " + host + ":" + port);
        return app;
    }

    /** Copies one way of a connection, counting the bytes under key; when either way ends, both ends close. */
    private void relay(Socket from, Socket to, JSONObject connection, String key) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try (from; to) {
                for (int n; (n = from.getInputStream().read(buffer)) > 0; ) {
                    synchronized (connections) {
                        connection.put(key, connection.getLong(key) + n);
                        if (key.equals("upload")) uplinkTotal += n; else downlinkTotal += n;
                    }
                    to.getOutputStream().write(buffer, 0, n);
                }
            } catch (Exception closed) {
                // an end closed: so does the connection
            }
        }, "libbox-relay");
        thread.setDaemon(true);
        thread.start();
    }

    private static boolean matches(JSONObject rule, List<String> packages, String host, int port) throws Exception {
        for (String key : rule.keySet()) {
            JSONArray values = rule.optJSONArray(key);
            boolean hit;
            switch (key) {
                // The inbound field is skipped, so a rule limited to an inbound matches traffic
                // from any inbound, where sing-box checks the inbound tag.
                case "inbound": case "action": case "outbound": continue;
                case "package_name":
                    hit = false;
                    for (String name : packages) hit |= contains(values, name);
                    break;
                case "network": hit = contains(values, "tcp"); break;
                case "port": hit = contains(values, port); break;
                case "domain_suffix":
                    hit = false;
                    for (int i = 0; i < values.length(); i++) {
                        String suffix = values.getString(i);
                        hit |= host.equalsIgnoreCase(suffix) || host.toLowerCase().endsWith("." + suffix.toLowerCase());
                    }
                    break;
                // Any other field, such as domain or ip_cidr, makes the whole rule fail to match
                // here, though sing-box would test it.
                default: hit = false;
            }
            if (!hit) return false;
        }
        return true;
    }

    private static boolean contains(JSONArray values, Object value) throws Exception {
        for (int i = 0; values != null && i < values.length(); i++) {
            if (String.valueOf(values.get(i)).equals(String.valueOf(value))) return true;
        }
        return false;
    }

    /** An HTTP CONNECT through the outbound's server with its user and password. */
    private static Socket connect(JSONObject outbound, String target) throws Exception {
        Socket socket = new Socket(outbound.getString("server"), outbound.getInt("server_port"));
        String auth = Base64.getEncoder().encodeToString((outbound.optString("username") + ":" + outbound.optString("password")).getBytes(StandardCharsets.UTF_8));
        socket.getOutputStream().write(("CONNECT " + target + " HTTP/1.1\r\nHost: " + target + "\r\nProxy-Authorization: Basic " + auth + "\r\n\r\n")
            .getBytes(StandardCharsets.UTF_8));
        InputStream in = socket.getInputStream();
        StringBuilder head = new StringBuilder();
        while (!head.toString().endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) break;
            head.append((char) b);
        }
        if (!head.toString().startsWith("HTTP/1.1 200") && !head.toString().startsWith("HTTP/1.0 200")) {
            socket.close();
            throw new IOException("CONNECT " + target + ": " + head.toString().split("\r\n")[0]);
        }
        return socket;
    }

    /** The Clash API's list: the connections whose socket is still open. */
    JSONArray connections() {
        JSONArray list = new JSONArray();
        synchronized (connections) {
            connections.keySet().removeIf(Socket::isClosed);
            for (JSONObject connection : connections.values()) list.put(connection);
        }
        return list;
    }

    StatusMessage status() {
        int open = connections().length();
        synchronized (connections) {
            return new StatusMessage(running, open, uplinkTotal, downlinkTotal);
        }
    }

    void attach(CommandClient client) {
        clients.add(client);
        if (client.options.commands.contains(0)) {
            List<LogEntry> lines;
            synchronized (backlog) {
                lines = new ArrayList<>(backlog);
            }
            client.handler.writeLogs(entries(lines));
        }
        if (client.options.commands.contains(1)) client.handler.writeStatus(status());
    }

    void detach(CommandClient client) {
        if (clients.remove(client)) client.handler.disconnected(null);
    }

    void log(int level, String message) {
        LogEntry entry = new LogEntry(level, message);
        synchronized (backlog) {
            backlog.addLast(entry);
            SetupOptions options = Libbox.setupOptions;
            while (backlog.size() > (options == null ? 300 : options.logMaxLines)) backlog.removeFirst();
        }
        for (CommandClient client : clients) {
            if (client.options.commands.contains(0)) client.handler.writeLogs(entries(Collections.singletonList(entry)));
        }
    }

    /**
     * Called only when the service starts or closes, so clients get no periodic status updates,
     * where libbox pushes status to them on an interval.
     */
    private void sendStatus() {
        for (CommandClient client : clients) {
            if (client.options.commands.contains(1)) client.handler.writeStatus(status());
        }
    }

    private static LogIterator entries(List<LogEntry> lines) {
        return new LogIterator() {
            private int position;

            @Override
            public boolean hasNext() { return position < lines.size(); }

            @Override
            public LogEntry next() { return lines.get(position++); }
        };
    }
}
