// Stand-in for sing-box libbox (io.nekohasekai.libbox), the app's VPN engine, which cannot be had
// here. A plain engine: it checks a config as JSON, opens the TUN through the platform interface as
// the config's "tun" inbound asks, serves the Clash API the config names from its own state, passes
// its log lines to command clients and reports its status. It routes no packets: a device app's TCP
// connection comes in through CommandServer.openTcp.
package io.nekohasekai.libbox;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Libbox {
    static volatile SetupOptions setupOptions;
    static volatile String locale = "";
    static volatile CommandServer server;

    private Libbox() {
    }

    public static void setup(SetupOptions options) throws Exception {
        if (options.basePath.isEmpty()) throw new IllegalArgumentException("base path is empty");
        setupOptions = options;
    }

    public static void setLocale(String value) {
        locale = value;
    }

    /** Throws when the config is no JSON object, or names an outbound that it does not define. */
    public static void checkConfig(String config) throws Exception {
        parse(config);
    }

    static JSONObject parse(String config) throws Exception {
        JSONObject root = new JSONObject(config);
        Set<String> tags = new HashSet<>();
        for (String key : new String[] {"inbounds", "outbounds"}) {
            JSONArray items = root.optJSONArray(key);
            if (root.has(key) && items == null) throw new IllegalArgumentException(key + ": not an array");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (item.optString("type").isEmpty()) throw new IllegalArgumentException(key + "[" + i + "]: missing type");
                if (key.equals("outbounds")) tags.add(item.optString("tag", item.getString("type")));
            }
        }
        JSONObject route = root.optJSONObject("route");
        if (route != null) {
            JSONArray rules = route.optJSONArray("rules");
            for (int i = 0; rules != null && i < rules.length(); i++) {
                String outbound = rules.getJSONObject(i).optString("outbound");
                if (!outbound.isEmpty() && !tags.contains(outbound)) {
                    throw new IllegalArgumentException("route.rules[" + i + "]: outbound not found: " + outbound);
                }
            }
            String fin = route.optString("final");
            if (!fin.isEmpty() && !tags.contains(fin)) throw new IllegalArgumentException("route.final: outbound not found: " + fin);
        }
        return root;
    }

    public static CommandServer newCommandServer(CommandServerHandler handler, PlatformInterface platform) {
        return new CommandServer(handler, platform);
    }

    public static CommandClient newCommandClient(CommandClientHandler handler, CommandClientOptions options) {
        return new CommandClient(handler, options);
    }

    static StringIterator iterator(List<String> values) {
        return new StringIterator() {
            private int position;

            @Override
            public boolean hasNext() { return position < values.size(); }

            @Override
            public String next() { return values.get(position++); }

            @Override
            public int len() { return values.size(); }
        };
    }
}
