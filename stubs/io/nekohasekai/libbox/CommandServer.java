// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Runs one service at a time from a config, and hands its log and status to attached clients. */
public class CommandServer {
    private final CommandServerHandler handler;
    private final PlatformInterface platform;
    private final List<CommandClient> clients = new CopyOnWriteArrayList<>();
    private final ArrayDeque<LogEntry> backlog = new ArrayDeque<>();
    private final InterfaceUpdateListener interfaceListener = (name, index, expensive, constrained) ->
        log(2, "network: updated default interface " + name + ", index " + index);
    private volatile ClashApiServer clashApi;
    private volatile boolean monitoring;
    private volatile boolean running;

    CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        this.handler = handler;
        this.platform = platform;
    }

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
                    int fd = platform.openTun(new TunOptions(inbound, overrides));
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
                log(2, "outbound/" + outbound.getString("type") + "[" + outbound.optString("tag") + "]: ready" + server);
            }
            JSONObject experimental = root.optJSONObject("experimental");
            JSONObject clash = experimental == null ? null : experimental.optJSONObject("clash_api");
            if (clash != null && !clash.optString("external_controller").isEmpty()) {
                clashApi = new ClashApiServer(clash.getString("external_controller"), clash.optString("secret"), this);
                log(2, "clash-api: restful api listening at " + clash.getString("external_controller"));
            }
            running = true;
            log(2, "sing-box started");
            sendStatus();
        } catch (Exception error) {
            log(4, "sing-box: start service: " + error.getMessage());
            closeService();
            throw error;
        }
    }

    public void resetNetwork() {
        log(2, "network: reset network, closing connections");
    }

    public synchronized void closeService() throws Exception {
        ClashApiServer api = clashApi;
        clashApi = null;
        if (api != null) api.close();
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

    StatusMessage status() {
        return new StatusMessage(running, 0, 0L, 0L);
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
