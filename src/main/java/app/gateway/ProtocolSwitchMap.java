package app.gateway;

import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

/**
 * Lookup table from each ProxyProtocol ordinal to a case number (Http 1, Https 2, Socks4 3, Socks5
 * 4), so a switch over protocols can branch on an int. Each store has its own NoSuchFieldError
 * catch, so a constant missing at run time leaves its slot at 0.
 */
public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$ru$obnoro$proxyswitcher$contracts$ProxyProtocol;

    static {
        int[] iArr = new int[ProxyProtocol.values().length];
        try {
            iArr[ProxyProtocol.Http.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProxyProtocol.Https.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ProxyProtocol.Socks4.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ProxyProtocol.Socks5.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$ru$obnoro$proxyswitcher$contracts$ProxyProtocol = iArr;
    }
}
