// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

/** One "address/prefix" entry of the config. */
public class RoutePrefix {
    private final String address;
    private final int prefix;

    public RoutePrefix(String cidr) {
        int slash = cidr.indexOf('/');
        this.address = slash < 0 ? cidr : cidr.substring(0, slash);
        this.prefix = slash < 0 ? (cidr.contains(":") ? 128 : 32) : Integer.parseInt(cidr.substring(slash + 1));
    }

    public String address() { return address; }

    public int prefix() { return prefix; }
}
