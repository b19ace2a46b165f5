/*
 * Builds a lookup table from ProxyProtocol ordinals to case numbers 1–4 (Https, Http, Socks4,
 * Socks5) once, in the static initializer. Each assignment is guarded, so a constant missing at
 * run time leaves its slot at 0 instead of failing class loading.
 */
package app.proxy.ui;

import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

public abstract class RefreshContinuation {
    // Maps each ProxyProtocol constant to the case index used by switch statements over it.
    public static final int[] $SwitchMap$ru$obnoro$proxyswitcher$contracts$ProxyProtocol;

    static {
        // The array is sized from values(), so any constant not assigned below keeps the default
        // 0.
        int[] map = new int[ProxyProtocol.values().length];
        try {
            map[ProxyProtocol.Https.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProxyProtocol.Http.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProxyProtocol.Socks4.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProxyProtocol.Socks5.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ru$obnoro$proxyswitcher$contracts$ProxyProtocol = map;
    }
}
