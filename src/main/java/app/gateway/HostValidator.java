/*
 * Validates and normalizes user-entered proxy hosts, domain names and Android package names, and
 * expands named app presets into domain and package sets. A static table of preset definitions,
 * keyed by lowercased id, is built once at class load and shared by countKnownPresets and
 * resolveGuardedPresets. The host checks build on one another: isIpAddress combines the IPv4 and
 * IPv6 checks, isLocalhost relies on isIpAddress, and normalizeHost and parseDomain call the
 * literal checks before isValidHostname. The address checks filter the text before it reaches
 * InetAddress.getByName, so that call receives only numeric or colon-containing literals and does
 * no name lookup.
 */
package app.gateway;

import java.net.IDN;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import app.model.ProxyException;
import app.profiles2.DomainValidator;
import app.profiles2.ProxyPresets;
import ru.obnoro.proxyswitcher.contracts.AppSettings;

public abstract class HostValidator {
    /**
     * Android packages that resolveGuardedPresets adds for any guarded preset whose
     * includesTelegram flag is true. In the table, only the Telegram preset passes true, and it
     * also uses this same list as its own package list.
     */
    public static final List telegramPackages;
    public static final List presets;
    /**
     * Keys are preset ids lowercased with Locale.ROOT, in the order of presets. The 18 ids in the
     * table are distinct, so no entry overwrites another.
     */
    public static final LinkedHashMap presetsByName;
    public static final K1.n_2 packageNamePattern;
    public static final K1.n_2 ipv4Pattern;

    static {
        List listOf = p1.m_2.y0(new String[]{"org.telegram.messenger", "org.telegram.messenger.web", "org.telegram.plus", "tw.nekomimi.nekogram", "org.thunderdog.challegram"});
        telegramPackages = listOf;
        List listOf2 = DomainValidator.youtubeDomains;
        List listOf3 = DomainValidator.instagramDomains;
        List listOf4 = DomainValidator.chatgptDomains;
        List listOf5 = DomainValidator.anthropicDomains;
        List listOf6 = DomainValidator.geminiDomains;
        List listOf7 = DomainValidator.antigravityDomains;
        List listOf8 = DomainValidator.telegramDomains;
        List listOf9 = DomainValidator.viberDomains;
        List listOf10 = DomainValidator.whatsappDomains;
        List listOf11 = DomainValidator.teamsDomains;
        List listOf12 = DomainValidator.discordDomains;
        List listOf13 = DomainValidator.slackDomains;
        List listOf14 = DomainValidator.steamDomains;
        List listOf15 = DomainValidator.gameDomains;
        // The last constructor argument flags which parameters fall back to their defaults.
        List<PresetDefinition> listOf16 = p1.m_2.y0(new PresetDefinition[]{new PresetDefinition("Instagram", false, null, p1.m_2.y0(new String[]{"com.instagram.android", "com.instagram.lite"}), listOf3, 6), new PresetDefinition("Telegram", true, null, listOf, listOf8, 4), new PresetDefinition("ChatGptCodex", false, ProxyPresets.INSTANCE.findPreset("ChatGptCodex").windowsExecutables, Z1.a.i0("com.openai.chatgpt"), listOf4, 2), new PresetDefinition("Claude", false, Z1.a.i0("Claude.exe"), Z1.a.i0("com.anthropic.claude"), listOf5, 2), new PresetDefinition("Gemini", false, p1.m_2.y0(new String[]{"gemini.exe", "GeminiAppLauncher.exe", "gemini-api.exe"}), Z1.a.i0("com.google.android.apps.bard"), listOf6, 2), new PresetDefinition("Antigravity", false, ProxyPresets.INSTANCE.findPreset("Antigravity").windowsExecutables, null, listOf7, 10), new PresetDefinition("YouTube", false, null, p1.m_2.y0(new String[]{"com.google.android.youtube", "com.google.android.apps.youtube.music"}), listOf2, 6), new PresetDefinition("Chrome", false, Z1.a.i0("chrome.exe"), p1.m_2.y0(new String[]{"com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.chrome.canary"}), null, 18), new PresetDefinition("Firefox", false, Z1.a.i0("firefox.exe"), p1.m_2.y0(new String[]{"org.mozilla.firefox", "org.mozilla.firefox_beta", "org.mozilla.fenix"}), null, 18), new PresetDefinition("Edge", false, Z1.a.i0("msedge.exe"), ProxyPresets.INSTANCE.findPreset("Edge").androidPackages, null, 18), new PresetDefinition("YandexBrowser", false, Z1.a.i0("browser.exe"), p1.m_2.y0(new String[]{"com.yandex.browser", "com.yandex.browser.beta", "com.yandex.browser.lite"}), null, 18), new PresetDefinition("Viber", false, Z1.a.i0("Viber.exe"), Z1.a.i0("com.viber.voip"), listOf9, 2), new PresetDefinition("WhatsApp", false, p1.m_2.y0(new String[]{"WhatsApp.exe", "WhatsApp.Root.exe"}), p1.m_2.y0(new String[]{"com.whatsapp", "com.whatsapp.w4b"}), listOf10, 2), new PresetDefinition("Teams", false, ProxyPresets.INSTANCE.findPreset("Teams").windowsExecutables, Z1.a.i0("com.microsoft.teams"), listOf11, 2), new PresetDefinition("Discord", false, Z1.a.i0("Discord.exe"), Z1.a.i0("com.discord"), listOf12, 2), new PresetDefinition("Slack", false, Z1.a.i0("slack.exe"), Z1.a.i0("com.Slack"), listOf13, 2), new PresetDefinition("Steam", false, p1.m_2.y0(new String[]{"steam.exe", "steamwebhelper.exe"}), p1.m_2.y0(new String[]{"com.valvesoftware.android.steam.community", "com.valvesoftware.android.steam.friendsui"}), listOf14, 2), new PresetDefinition("BleachRebirthOfSouls", false, p1.m_2.y0(new String[]{"BLEACH_Rebirth_of_Souls.exe", "start_protected_game.exe", "EasyAntiCheat_EOS.exe", "steam.exe", "steamwebhelper.exe", "gameoverlayui64.exe", "GameOverlayUI.exe"}), null, listOf15, 10)});
        presets = listOf16;
        // The initial capacity is derived from the preset count, and the check below raises it to
        // at least 16 for small lists.
        int capacity = p1.x_2.X0(p1.n_2.D0(listOf16, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity);
        for (Object preset : listOf16) {
            // Lowercasing with Locale.ROOT avoids locale-specific mappings such as the Turkish
            // dotless i. Lookups in countKnownPresets and resolveGuardedPresets lowercase the same
            // way, so "telegram" and "TELEGRAM" both find the Telegram entry.
            String lowerCase = ((PresetDefinition) preset).id.toLowerCase(Locale.ROOT);
            linkedHashMap2.put(lowerCase, preset);
        }
        presetsByName = linkedHashMap2;
        packageNamePattern = new K1.n_2("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");
        ipv4Pattern = new K1.n_2("[0-9]{1,3}(\\.[0-9]{1,3}){3}");
    }

    /**
     * Counts how many of the given names map to a known preset. The name's case does not matter,
     * and names with no preset add nothing.
     */
    public static int countKnownPresets(List rawPresetIds) {
        ArrayList arrayList = new ArrayList();
        for (Object next : rawPresetIds) {
            String preset = (String) next;
            LinkedHashMap linkedHashMap = presetsByName;
            String lowerCase = K1.p_2.I0(preset).toString().toLowerCase(Locale.ROOT);
            PresetDefinition presetDefinition = (PresetDefinition) linkedHashMap.get(lowerCase);
            // The canonical id from the table is collected, not the raw name. This means "youtube"
            // and "YouTube" yield the same id before duplicates are removed.
            String id = presetDefinition != null ? presetDefinition.id : null;
            if (id != null) {
                arrayList.add(id);
            }
        }
        List listDistinct = p1.l_2.I0(arrayList);
        return p1.l_2.Y0(listDistinct, 32).size();
    }

    /**
     * Turns the preset names stored in settings into ExpandedGuardRules, which holds the resolved
     * ids, the union of their domains and the allowed Android packages. Windows executables in the
     * presets are not part of the result.
     */
    public static ExpandedGuardRules resolveGuardedPresets(AppSettings settings) {
        Iterable guardedPresets = settings.getGuardedPresets();
        ArrayList arrayList = new ArrayList();
        for (Object next : guardedPresets) {
            PresetDefinition it = (PresetDefinition) presetsByName.get(K1.p_2.I0((String) next).toString().toLowerCase(Locale.ROOT));
            if (it != null) {
                arrayList.add(it);
            }
        }
        // HashSet.add returns false for an id already seen, so only the first occurrence of each
        // preset is kept. For example, ["Discord", "discord"] resolves to one Discord entry.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object next2 : arrayList) {
            if (hashSet.add(((PresetDefinition) next2).id)) {
                arrayList2.add(next2);
            }
        }
        List<PresetDefinition> listTake = p1.l_2.Y0(p1.l_2.X0(arrayList2, new PresetComparator(0)), 32);
        // Insertion-ordered sets keep first-seen order and drop duplicates. For example, when
        // Telegram is guarded, telegramPackages is added once through the flag and again through
        // the preset's own package list, but each package appears only once.
        AbstractCollection<String> linkedHashSet = new LinkedHashSet<>();
        AbstractCollection<String> linkedHashSet2 = new LinkedHashSet<>();
        for (PresetDefinition it2 : listTake) {
            linkedHashSet.addAll(it2.domains);
            if (it2.includesTelegram) {
                linkedHashSet2.addAll(telegramPackages);
            }
            // Every package name passes through isValidPackageName. This keeps malformed names and
            // this app's own package out of the guarded set.
            for (String str : (List<String>) it2.androidPackages) {
                if (isValidPackageName(str)) {
                    linkedHashSet2.add(str);
                }
            }
        }
        Iterable<PresetDefinition> iterable = listTake;
        ArrayList arrayList3 = new ArrayList(p1.n_2.D0(iterable, 10));
        for (PresetDefinition presetDefinition : iterable) {
            arrayList3.add(presetDefinition.id);
        }
        return new ExpandedGuardRules(arrayList3, p1.l_2.c1(linkedHashSet), p1.l_2.c1(linkedHashSet2));
    }

    /**
     * Runs the trimmed text through the IPv4 check first, then the IPv6 check. Surrounding
     * brackets are not removed here, so "[::1]" fails the IPv6 character filter.
     */
    public static boolean isIpAddress(String host) {
        String trimmedHost = K1.p_2.w0(K1.p_2.I0(host).toString());
        return isIpv4Address(trimmedHost) || isIpv6Address(trimmedHost);
    }

    /**
     * Accepts only dotted-decimal IPv4 literals. The input must match ipv4Pattern, split into
     * exactly four parts on '.', and have each part pass the checks below before InetAddress
     * confirms the type.
     */
    public static boolean isIpv4Address(String host) {
        Object result;
        if (!ipv4Pattern.c(host)) {
            return false;
        }
        List octets = K1.p_2.z0(host, new char[]{'.'});
        if (octets.size() != 4) {
            return false;
        }
        Iterator it = octets.iterator();
        while (it.hasNext()) {
            String octet = (String) it.next();
            // Octets longer than one character are rejected by the character check against '0'.
            if (octet.length() > 1 && K1.p_2.B0(octet, '0')) {
                return false;
            }
            Integer value = K1.w_2.c0(octet);
            if (value == null || value < 0 || value >= 256) {
                return false;
            }
        }
        try {
            // With four numeric parts, getByName parses a literal rather than querying DNS.
            result = InetAddress.getByName(host) instanceof Inet4Address;
        } catch (Throwable th) {
            result = Z0.g_2.x(th);
        }
        // A failed lookup counts as "not an address".
        Boolean bool = Boolean.FALSE;
        if (result instanceof o1.k_2) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    public static boolean isIpv6Address(String host) {
        Object result;
        // The text must pass the ':' check. A '%' rejects it, so scoped forms such as
        // "fe80::1%eth0" return false.
        if (!K1.p_2.f0(host, ':') || K1.p_2.f0(host, '%')) {
            return false;
        }
        for (int i = 0; i < host.length(); i++) {
            char ch = host.charAt(i);
            if (!Character.isDigit(ch)) {
                char lowerCase = Character.toLowerCase(ch);
                if (!('a' <= lowerCase && lowerCase < 'g') && ch != ':' && ch != '.') {
                    return false;
                }
            }
        }
        try {
            result = InetAddress.getByName(host) instanceof Inet6Address;
        } catch (Throwable th) {
            result = Z0.g_2.x(th);
        }
        Boolean bool = Boolean.FALSE;
        if (result instanceof o1.k_2) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Returns true for the name "localhost" in any case, or for an IP literal that InetAddress
     * classes as loopback.
     */
    public static boolean isLocalhost(String host) {
        Object result;
        String trimmedHost = K1.p_2.w0(K1.p_2.I0(host).toString());
        if (trimmedHost.equalsIgnoreCase("localhost")) {
            return true;
        }
        // Any hostname other than "localhost" returns false without being resolved. For example,
        // "localhost.example" is not treated as local.
        if (!isIpAddress(trimmedHost)) {
            return false;
        }
        try {
            result = InetAddress.getByName(trimmedHost).isLoopbackAddress();
        } catch (Throwable th) {
            result = Z0.g_2.x(th);
        }
        Boolean bool = Boolean.FALSE;
        if (result instanceof o1.k_2) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    public static boolean isValidPackageName(String packageName) {
        // Rejects empty names, names longer than 255 characters, and this app's own package in any
        // letter case. Only then is the text checked against packageNamePattern.
        if (packageName.length() == 0 || packageName.length() > 255 || packageName.equalsIgnoreCase("ru.obnoro.proxyswitcher")) {
            return false;
        }
        return packageNamePattern.c(packageName);
    }

    /**
     * Checks an already lowercased ASCII hostname. When requireMultipleLabels is true, at least
     * one dot is needed, so "localhost" fails while "example.com" passes.
     */
    public static boolean isValidHostname(String host, boolean requireMultipleLabels) {
        if (host.length() == 0 || host.length() > 253 || isIpv4Address(host)) {
            return false;
        }
        List labels = K1.p_2.z0(host, new char[]{'.'});
        if (requireMultipleLabels && labels.size() < 2) {
            return false;
        }
        Iterator it = labels.iterator();
        while (it.hasNext()) {
            String label = (String) it.next();
            if (label.length() == 0 || label.length() > 63 || K1.p_2.B0(label, '-') || K1.p_2.j0(label, '-')) {
                return false;
            }
            for (int i = 0; i < label.length(); i++) {
                char ch = label.charAt(i);
                // Only lowercase a–z, digits and '-' are allowed, because '{' follows 'z' and ':'
                // follows '9'. "Example.com" fails on 'E', which is why callers lowercase the text
                // first.
                if (('a' > ch || ch >= '{') && (('0' > ch || ch >= ':') && ch != '-')) {
                    return false;
                }
            }
        }
        // A single label skips the numeric check that follows.
        if (labels.size() < 2) {
            return true;
        }
        // The top-level label must not be purely numeric.
        String last = (String) p1.l_2.R0(labels);
        // Any non-digit in the last label is enough. "a.b1" passes, while "example.123" returns
        // false.
        for (int i2 = 0; i2 < last.length(); i2++) {
            if (!Character.isDigit(last.charAt(i2))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns user input into the host string stored for a proxy server. IPv4 and IPv6 literals are
     * returned in InetAddress's textual form, "localhost" is kept as is, and other names become
     * lowercase ASCII. Every rejection throws ProxyException with the same message.
     */
    public static String normalizeHost(String rawHost) throws ProxyException, UnknownHostException {
        String lowerCase;
        String host = K1.p_2.I0(rawHost).toString();
        // When the bracket checks pass, the outer two characters are dropped. The length > 2 test
        // keeps "[]" from becoming empty, and "[::1]" becomes "::1".
        if (K1.p_2.B0(host, '[') && K1.p_2.j0(host, ']') && host.length() > 2) {
            host = host.substring(1, host.length() - 1);
        }
        if (K1.p_2.j0(host, '.')) {
            host = K1.p_2.h0(host);
        }
        // 253 characters is the hostname length limit that isValidHostname also enforces.
        if (host.length() == 0 || host.length() > 253) {
            throw new ProxyException("Укажите корректный адрес сервера прокси (IP или домен) без URL, порта и реквизитов.", (Throwable) null);
        }
        for (int i = 0; i < host.length(); i++) {
            char ch = host.charAt(i);
            if (i0.c_2.L(ch) || Character.isISOControl(ch)) {
                throw new ProxyException("Укажите корректный адрес сервера прокси (IP или домен) без URL, порта и реквизитов.", (Throwable) null);
            }
        }
        for (int i = 0; i < host.length(); i++) {
            char ch = host.charAt(i);
            if (p1.k_2.P(new char[]{}, ch)) {
                throw new ProxyException("Укажите корректный адрес сервера прокси (IP или домен) без URL, порта и реквизитов.", (Throwable) null);
            }
        }
        if (isIpv4Address(host)) {
            // The text already passed isIpv4Address, so getByName only parses the literal here.
            String hostAddress = InetAddress.getByName(host).getHostAddress();
            return hostAddress == null ? host : hostAddress;
        }
        // Any colon sends the text down the IPv6 path. An IPv4-mapped form is rejected, because
        // isIpv6Address returns false for it.
        if (K1.p_2.f0(host, ':')) {
            if (!isIpv6Address(host)) {
                throw new ProxyException("Укажите корректный адрес сервера прокси (IP или домен) без URL, порта и реквизитов.", (Throwable) null);
            }
            // Java prints IPv6 addresses in full uncompressed form, so "::1" is stored as
            // "0:0:0:0:0:0:0:1".
            String hostAddress2 = InetAddress.getByName(host).getHostAddress();
            if (hostAddress2 != null) {
                lowerCase = K1.p_2.F0(hostAddress2, '%');
            } else {
                lowerCase = host.toLowerCase(Locale.ROOT);
            }
            return lowerCase;
        }
        if (host.equalsIgnoreCase("localhost")) {
            return "localhost";
        }
        String lowerCase2;
        try {
            // Flag 2 is IDN.USE_STD3_ASCII_RULES. Non-ASCII labels become "xn--" ASCII labels, and
            // labels with characters outside letters, digits and hyphens raise an exception that
            // is wrapped as the cause.
            String ascii = IDN.toASCII(host, 2);
            lowerCase2 = ascii.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            throw new ProxyException("Укажите корректный адрес сервера прокси (IP или домен) без URL, порта и реквизитов.", e);
        }
        // false allows single-label names, so an intranet host such as "proxy" is accepted.
        if (!isValidHostname(lowerCase2, false)) {
            throw new ProxyException("Укажите корректный адрес сервера прокси (IP или домен) без URL, порта и реквизитов.", (Throwable) null);
        }
        return lowerCase2;
    }

    /**
     * Reduces either a bare domain or an http(s) URL to a lowercase ASCII domain with at least two
     * labels. It throws IllegalArgumentException, with a message specific to each rejection.
     */
    public static String parseDomain(String raw) {
        URI uri;
        String trimmed = K1.p_2.I0(raw).toString();
        if (trimmed.length() == 0) {
            throw new IllegalArgumentException("Некорректное доменное имя.");
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char ch = trimmed.charAt(i);
            // Backslashes are rejected along with the other characters checked here, before any
            // URL parsing.
            if (i0.c_2.L(ch) || Character.isISOControl(ch) || ch == '\\') {
                throw new IllegalArgumentException("Некорректное доменное имя.");
            }
        }
        String host = trimmed;
        if (K1.p_2.e0(host, "://", false)) {
            try {
                uri = new URI(host);
            } catch (Exception e) {
                throw new IllegalArgumentException("Некорректная ссылка домена.", e);
            }
            String scheme = uri.getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase(Locale.ROOT);
            }
            if (!C1.k_2.a(scheme, "http") && !C1.k_2.a(scheme, "https")) {
                throw new IllegalArgumentException("Поддерживаются только ссылки http:// и https://.");
            }
            String rawUserInfo = uri.getRawUserInfo();
            if (rawUserInfo != null && rawUserInfo.length() != 0) {
                throw new IllegalArgumentException("Ссылка не должна содержать логин или пароль.");
            }
            String uriHost = uri.getHost();
            // java.net.URI returns a null host when the authority does not parse as a server name,
            // for example one containing an underscore.
            if (uriHost == null) {
                throw new IllegalArgumentException("Не удалось извлечь домен из ссылки.");
            }
            host = uriHost;
        } else {
            for (int i2 = 0; i2 < host.length(); i2++) {
                char ch2 = host.charAt(i2);
                if (p1.k_2.P(new char[]{}, ch2)) {
                    throw new IllegalArgumentException("Укажите только домен без порта, пути и маски.");
                }
            }
        }
        if (K1.p_2.j0(host, '.')) {
            host = K1.p_2.h0(host);
        }
        // IP literals are refused, since this method accepts domains only. An input that becomes
        // empty is refused with the same message.
        if (host.length() == 0 || isIpAddress(host)) {
            throw new IllegalArgumentException("Ожидается доменное имя, а не IP-адрес.");
        }
        String lowerCase;
        try {
            String ascii = IDN.toASCII(host, 2);
            lowerCase = ascii.toLowerCase(Locale.ROOT);
        } catch (Exception e2) {
            throw new IllegalArgumentException("Некорректное IDN-доменное имя.", e2);
        }
        // true requires a dot, so "localhost" is rejected here even though normalizeHost accepts
        // it.
        if (!isValidHostname(lowerCase, true)) {
            throw new IllegalArgumentException("Некорректное доменное имя: ".concat(raw));
        }
        return lowerCase;
    }
}
