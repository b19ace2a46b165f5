/*
 * Immutable result of parsing a proxy entry: host, port, ProxyProtocol, TLS flag, and username and
 * password. The constructor stores the six values without any check. equals and hashCode cover all
 * six fields in declaration order.
 */
package app.model;

import C1.k_2;
import json.parser.HashKt;
import app.util.MessageFormatter;
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

public final class ParsedProxyInput {
    public final String host;

    public final int port;

    public final ProxyProtocol protocol;

    public final boolean useTls;

    public final String username;

    public final String password;

    /**
     * No range check on port and no check that protocol and useTls fit together happens here.
     * ProxyProtocolValidator.validateTls holds that TLS rule when it is called.
     */
    public ParsedProxyInput(String host, int port, ProxyProtocol protocol, boolean useTls, String username, String password) {
        this.host = host;
        this.port = port;
        this.protocol = protocol;
        this.useTls = useTls;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParsedProxyInput)) {
            return false;
        }
        ParsedProxyInput other = (ParsedProxyInput) o;
        String otherHost = other.host;
        if (!k_2.a(this.host, otherHost)) {
            return false;
        }
        if (this.port != other.port) {
            return false;
        }
        if (this.protocol != other.protocol) {
            return false;
        }
        if (this.useTls != other.useTls) {
            return false;
        }
        if (!k_2.a(this.username, other.username)) {
            return false;
        }
        if (!k_2.a(this.password, other.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with host.hashCode() * 31, then port is folded through HashKt.mixInt.
        int hashCode = this.host.hashCode() * 31;
        int portHash = HashKt.mixInt(this.port, hashCode, 31);
        // protocol's hash is added inline and multiplied by 31. useTls and username then go
        // through the MessageFormatter helpers, and password's hash is added last.
        int mod = (this.protocol.hashCode() + portHash) * 31;
        return this.password.hashCode() + MessageFormatter.mixString(MessageFormatter.mixBoolean(mod, 31, this.useTls), 31, this.username);
    }

    @Override
    public final String toString() {
        return "ParsedProxyInput(host=" + this.host + ", port=" + this.port + ", protocol=" + this.protocol + ", useTls=" + this.useTls + ", username=" + this.username
                + ", password=" + this.password + ")";
    }
}
