// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

/**
 * Setters store plain Java fields here; the gomobile-built libbox keeps them in Go.
 */
public class NetworkInterface {
    public int index;
    public int mtu;
    public String name = "";
    public StringIterator addresses;
    public int flags;
    public int type;
    public StringIterator dnsServer;
    public StringIterator gateway;
    public boolean metered;

    public void setIndex(int value) { index = value; }

    public void setMTU(int value) { mtu = value; }

    public void setName(String value) { name = value; }

    public void setAddresses(StringIterator value) { addresses = value; }

    public void setFlags(int value) { flags = value; }

    public void setType(int value) { type = value; }

    public void setDNSServer(StringIterator value) { dnsServer = value; }

    public void setGateway(StringIterator value) { gateway = value; }

    public void setMetered(boolean value) { metered = value; }
}
