/*
 * An immutable value describing one proxy gateway: host, port, protocol and whether TLS is used.
 * equals, hashCode and toString all cover the same four fields, so endpoints can serve as map keys
 * or be compared for changes.
 */
package app.gateway;

import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

public final class GatewayEndpoint {
    public final String host;
    public final int port;
    public final ProxyProtocol protocol;
    public final boolean useTls;

    public GatewayEndpoint(String host, int port, ProxyProtocol protocol, boolean useTls) {
        this.host = host;
        this.port = port;
        this.protocol = protocol;
        this.useTls = useTls;
    }

    public final ProxyProtocol getProtocol() {
        return this.protocol;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GatewayEndpoint)) {
            return false;
        }
        GatewayEndpoint gatewayEndpoint = (GatewayEndpoint) o;
        // The host is compared through a helper, while the port and useTls use == and the protocol
        // is compared by reference.
        if (!C1.k_2.a(this.host, gatewayEndpoint.host)) {
            return false;
        }
        if (this.port != gatewayEndpoint.port) {
            return false;
        }
        if (this.protocol != gatewayEndpoint.protocol) {
            return false;
        }
        return this.useTls == gatewayEndpoint.useTls;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, in the order host, port, protocol,
        // useTls, matching the fields equals checks. Equal endpoints therefore hash alike. The
        // host is dereferenced directly here.
        return Boolean.hashCode(this.useTls) + ((this.protocol.hashCode() + m.j_2.a(this.port, this.host.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        String host = this.host;
        int port = this.port;
        ProxyProtocol proxyProtocol = this.protocol;
        boolean useTls = this.useTls;
        // The output looks like "GatewayEndpoint(host=h, port=443, protocol=P, useTls=true)".
        StringBuilder sb = new StringBuilder("GatewayEndpoint(host=");
        sb.append(host);
        sb.append(", port=");
        sb.append(port);
        sb.append(", protocol=");
        sb.append(proxyProtocol);
        sb.append(", useTls=");
        sb.append(useTls);
        sb.append(")");
        return sb.toString();
    }
}
