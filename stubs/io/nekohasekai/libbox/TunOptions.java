// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The TUN the config's "tun" inbound asks for, with the override options' excluded packages. */
public class TunOptions {
    private final JSONObject inbound;
    private final List<String> excludePackages;

    TunOptions(JSONObject inbound, OverrideOptions overrides) {
        this.inbound = inbound;
        this.excludePackages = strings(inbound.optJSONArray("exclude_package"));
        if (overrides != null && overrides.getExcludePackage() != null) {
            StringIterator extra = overrides.getExcludePackage();
            while (extra.hasNext()) excludePackages.add(extra.next());
        }
    }

    public int getMTU() { return inbound.optInt("mtu", 9000); }

    public boolean getAutoRoute() { return inbound.optBoolean("auto_route", false); }

    public RoutePrefixIterator getInet4Address() { return prefixes("address"); }

    public RoutePrefixIterator getInet4RouteAddress() { return prefixes("route_address"); }

    /** With auto_route and no route_address, the whole IPv4 space goes through the TUN. */
    public RoutePrefixIterator getInet4RouteRange() {
        List<String> routes = ipv4(strings(inbound.optJSONArray("route_address")));
        if (routes.isEmpty() && getAutoRoute()) routes.add("0.0.0.0/0");
        return iterate(routes);
    }

    public StringIterator getDNSServerAddress() { return Libbox.iterator(strings(inbound.optJSONArray("dns_address"))); }

    public StringIterator getExcludePackage() { return Libbox.iterator(excludePackages); }

    private RoutePrefixIterator prefixes(String key) { return iterate(ipv4(strings(inbound.optJSONArray(key)))); }

    /**
     * Drops IPv6 entries, so the IPv4 getters never return them; this stub has no IPv6 getters,
     * while libbox hands IPv6 addresses and routes over through separate ones.
     */
    private static List<String> ipv4(List<String> values) {
        List<String> result = new ArrayList<>();
        for (String value : values) if (!value.contains(":")) result.add(value);
        return result;
    }

    static List<String> strings(JSONArray array) {
        List<String> result = new ArrayList<>();
        if (array != null) for (int i = 0; i < array.length(); i++) result.add(array.optString(i));
        return result;
    }

    private static RoutePrefixIterator iterate(List<String> values) {
        return new RoutePrefixIterator() {
            private int position;

            @Override
            public boolean hasNext() { return position < values.size(); }

            @Override
            public RoutePrefix next() { return new RoutePrefix(values.get(position++)); }
        };
    }
}
