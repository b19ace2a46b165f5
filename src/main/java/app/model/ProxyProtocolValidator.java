/*
 * TLS rules per ProxyProtocol. resolveTls forces the TLS flag to what the protocol allows, while
 * validateTls rejects a mismatched pair by throwing ProxyException. Both throw ScopeException for
 * any constant that reaches the default branch. serializer returns ProxyProtocol's cached
 * serializer.
 */
package app.model;

import C1.k_2;
import app.coroutines.ScopeException;
import kotlinx.serialization.KSerializer;

import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

public final class ProxyProtocolValidator {
    public final KSerializer serializer() {
        return (KSerializer) ProxyProtocol.$cachedSerializer$delegate.getValue();
    }

    // HTTPS always uses TLS, HTTP never does; SOCKS keeps the chosen mode.
    public static boolean resolveTls(ProxyProtocol proxyProtocol, boolean useTls) {
        k_2.e(proxyProtocol, "protocol");
        switch (proxyProtocol) {
            case Https:
                return true;
            case Http:
                return false;
            case Socks4:
            case Socks5:
                return useTls;
            default:
                throw new ScopeException(0);
        }
    }

    /**
     * A pair passes exactly when resolveTls would return the same flag. For example, (Https,
     * false) throws, while (Http, false) and (Socks4, true) pass.
     */
    public static void validateTls(ProxyProtocol proxyProtocol, boolean useTls) throws ProxyException {
        boolean supported;
        k_2.e(proxyProtocol, "protocol");
        switch (proxyProtocol) {
            case Https:
                supported = useTls;
                break;
            case Http:
                supported = !useTls;
                break;
            case Socks4:
            case Socks5:
                supported = true;
                break;
            default:
                throw new ScopeException(0);
        }
        // Reached only for Https without TLS or Http with TLS, since SOCKS always sets supported
        // to true.
        if (!supported) {
            throw new ProxyException("Выберите поддерживаемый протокол: HTTPS с TLS, HTTP без TLS либо SOCKS4/SOCKS5 с выбранным режимом TLS.", null);
        }
    }
}
