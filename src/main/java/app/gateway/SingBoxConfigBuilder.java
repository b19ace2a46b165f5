/*
 * Builds the JSON configuration text for a TUN-based routing core in two modes. buildConfig
 * validates ports, secrets and settings, then sends chosen apps and domains to a proxy outbound.
 * buildBlockWithoutProxyConfig rejects guarded services and sends everything else direct. Both
 * methods follow the same order: collect inputs, emit DNS rules, emit route rules that start with
 * tunBypassRules and dnsHijackRules, then assemble the log, dns, inbounds, outbounds and route
 * sections and encode them with the shared json instance. Every route rule is tied to the tun-in
 * inbound that tunInbound declares, and putStringList and setRules write the arrays used
 * throughout.
 */
package app.gateway;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.ListBuilders;
import app.coroutines.ConfigLambda;
import kotlinx.serialization.json.Json;
import app.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementKt;
import app.listbuilder.DnsRules;
import app.model.ProxyException;
import app.model.ProxyProtocolValidator;
import app.result.FailureResult;
import Z0.ProxyScreenKt;
import app.text.StringUtils;
import app.ui.ComposeHelpers;
import app.ui2.PrimitiveDecoder;

import ru.obnoro.proxyswitcher.contracts.AppSettings;
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

public final class SingBoxConfigBuilder {
    public static final List<String> routeCidrs = ListBuilders.listOf("0.0.0.0/2", "64.0.0.0/2", "128.0.0.0/2", "192.0.0.0/2");
    /**
     * Query types that DNS rules either answer through predefinedDnsRule$default or route to the
     * bootstrap server. A queries are never in this list; they get their own fakeip rules.
     */
    public static final List<String> dnsQueryTypes = ListBuilders.listOf("AAAA", "HTTPS", "SVCB");
    /**
     * Single serializer shared by both builders to turn the finished JsonObject into the returned
     * string.
     */
    public static final Json json = PrimitiveDecoder.createJson(new ConfigLambda(8));

    /**
     * Checks every numeric and secret argument first, so nothing is built from bad input. It then
     * merges domains and package names from several sources, emits DNS rules, then route rules,
     * then the config sections, and returns the encoded JSON text. excludedPackages may be null;
     * the lists read from settings are iterated without a null check.
     */
    public static String buildConfig(AppSettings settings, int gatewayPort, String gatewayToken, int clashApiPort, String clashSecret, Set<String> excludedPackages) throws ProxyException, UnknownHostException {
        // Valid ports are 1..65535. Zero and 65536 are both rejected here with
        // IllegalArgumentException.
        if (gatewayPort <= 0 || gatewayPort >= 65536) {
            throw new IllegalArgumentException("Локальный порт шлюза должен быть в диапазоне 1..65535.");
        }
        
        // The token must be at least 32 chars and hold no ISO control char. A 31-char token fails
        // on length alone; a 40-char token with a tab inside fails in the scan.
        boolean isValidToken = gatewayToken.length() >= 32;
        if (isValidToken) {
            int i = 0;
            while (true) {
                if (i >= gatewayToken.length()) {
                    break;
                }
                if (Character.isISOControl(gatewayToken.charAt(i))) {
                    isValidToken = false;
                    break;
                }
                i++;
            }
        }
        if (!isValidToken) {
            throw new IllegalArgumentException("Локальный токен шлюза должен содержать не менее 32 символов без управляющих кодов.");
        }
        
        // A port of 0 is allowed and means no Clash API: the secret check below and the
        // experimental section are both skipped. A nonzero port may not equal gatewayPort, because
        // the two local listeners would collide.
        if (clashApiPort < 0 || clashApiPort >= 65536 || clashApiPort == gatewayPort) {
            throw new IllegalArgumentException("Некорректный порт локального контроллера статистики.");
        }
        
        // The secret only matters when the API is on. It needs at least 16 chars and no control
        // chars, the same scan as for the token.
        if (clashApiPort > 0) {
            boolean isValidClashSecret = clashSecret.length() >= 16;
            if (isValidClashSecret) {
                int i2 = 0;
                while (true) {
                    if (i2 >= clashSecret.length()) {
                        break;
                    }
                    if (Character.isISOControl(clashSecret.charAt(i2))) {
                        isValidClashSecret = false;
                        break;
                    }
                    i2++;
                }
            }
            if (!isValidClashSecret) {
                throw new IllegalArgumentException("Для Clash API требуется защищённый локальный секрет.");
            }
        }
        
        // The proxy port gets the same 1..65535 range check as the gateway port.
        if (settings.getProxyPort() <= 0 || settings.getProxyPort() >= 65536) {
            throw new IllegalArgumentException("Порт прокси должен быть в диапазоне 1..65535.");
        }
        
        ProxyProtocol proxyProtocol = settings.getProxyProtocol();
        boolean proxyUseTls = settings.getProxyUseTls();
        ProxyProtocolValidator.validateTls(proxyProtocol, proxyUseTls);
        
        // The normalized host is used only in the first DNS rule below, so the proxy server's own
        // name is resolved through bootstrap.
        String proxyHost = HostValidator.normalizeHost(settings.getProxyHost());
        
        List<String> domains = settings.getDomains();
        // A LinkedHashSet drops duplicates while keeping first-seen order. Blank entries are
        // skipped before parseDomain, so they neither fail nor count toward the limit.
        Set<String> parsedDomains = new LinkedHashSet<>();
        for (String domain : domains) {
            if (StringUtils.trim(domain).toString().length() == 0) {
            } else {
                parsedDomains.add(HostValidator.parseDomain(StringUtils.trim(domain).toString()));
                // The size is checked after each add, so 512 distinct domains pass and the 513th
                // distinct one throws. Repeats of an existing domain never raise the count.
                if (parsedDomains.size() > 512) {
                    throw new ProxyException("Превышен лимит доменов в наборе правил (максимум 512).", null);
                }
            }
        }
        
        List<String> parsedDomainSuffixes = CollectionUtils.toList(parsedDomains);
        // One ordered set gathers package names from excludedPackages, then settings, then the
        // Telegram list, then matched presets. Each name is trimmed, and only those passing
        // isValidPackageName are kept. This order decides which names survive the 128 cap applied
        // later.
        Set<String> excludedPackagesSet = new LinkedHashSet<>();
        if (excludedPackages != null) {
            for (String pkg : excludedPackages) {
                String trimmedPkg = StringUtils.trim(pkg).toString();
                if (HostValidator.isValidPackageName(trimmedPkg)) {
                    excludedPackagesSet.add(trimmedPkg);
                }
            }
        }
        
        for (String pkg2 : settings.getAndroidPackages()) {
            String trimmedPkg2 = StringUtils.trim(pkg2).toString();
            if (HostValidator.isValidPackageName(trimmedPkg2)) {
                excludedPackagesSet.add(trimmedPkg2);
            }
        }
        
        // The whole HostValidator.telegramPackages list is added without the per-name validity
        // check the other sources get.
        if (settings.getTelegramEnabled()) {
            excludedPackagesSet.addAll(HostValidator.telegramPackages);
        }
        
        List<String> processNames = settings.getProxyApplications();
        // Each configured process is reduced to a lowercase file name so it can be compared with
        // preset executables. Blank entries become "" here and are dropped in the filter below.
        ArrayList processNamesList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(processNames, 10));
        for (String processName : processNames) {
            String raw = StringUtils.trim(processName).toString();
            String processKey;
            if (raw.length() == 0) {
                processKey = "";
            } else {
                // Keep only the file name of a path given with either separator
                int maxIndex = Math.max(StringUtils.lastIndexOf(raw, '\\'), StringUtils.lastIndexOf(raw, '/'));
                // Either separator works, and the later one wins. For example, "C:\Apps/Tool.EXE"
                // gives "Tool.EXE", then "tool.exe" after lowercasing; a name with no separator
                // stays as it is.
                processKey = maxIndex >= 0 ? raw.substring(maxIndex + 1) : raw;
            }
            // Locale.ROOT keeps the lowercasing independent of the device language, so
            // locale-specific rules such as Turkish dotted i cannot change the comparison key.
            Locale locale = Locale.ROOT;
            String lowerCase = processKey.toLowerCase(locale);
            processNamesList.add(lowerCase);
        }
        
        // Empty keys from blank inputs are removed before the set is built, so an empty string can
        // never match a preset executable.
        ArrayList filteredList = new ArrayList<>();
        for (Object obj : processNamesList) {
            if (((String) obj).length() > 0) {
                filteredList.add(obj);
            }
        }
        Set processNamesSet = CollectionUtils.toSet(filteredList);
        
        // A second, lenient pass over the raw (untrimmed) domain strings. Any Throwable from
        // parseDomain is wrapped as a FailureResult and turned into null, so bad entries are
        // silently left out. The resulting set is used only for matching preset domains.
        Iterable settingsDomains = settings.getDomains();
        ArrayList domainsList = new ArrayList<>();
        for (Object domain : settingsDomains) {
            Object result;
            try {
                result = HostValidator.parseDomain((String) domain);
            } catch (Throwable e) {
                result = ProxyScreenKt.createFailure(e);
            }
            if (result instanceof FailureResult) {
                result = null;
            }
            String parsedDomain = (String) result;
            if (parsedDomain != null) {
                domainsList.add(parsedDomain);
            }
        }
        Set domainsSet = CollectionUtils.toSet(domainsList);
        
        // Presets with no Android packages are skipped, because they have nothing to add. A preset
        // matches if any of its executables, lowercased, appears among the configured process
        // names, or through the domain rule below. A match adds each of its valid package names to
        // the shared package set.
        for (PresetDefinition presetDef : (List<PresetDefinition>) HostValidator.presets) {
            if (!presetDef.androidPackages.isEmpty()) {
                List executables = presetDef.windowsExecutables;
                boolean hasExecutableMatch = false;
                if (!executables.isEmpty()) {
                    Iterator it = executables.iterator();
                    while (it.hasNext()) {
                        String lowerExec = ((String) it.next()).toLowerCase(Locale.ROOT);
                        if (processNamesSet.contains(lowerExec)) {
                            hasExecutableMatch = true;
                            break;
                        }
                    }
                }
                
                boolean hasDomainMatch = false;
                // Only the two presets whose ids are tested here can match by domain. They match
                // only if every preset domain is in domainsSet, so a subset of those domains is
                // not enough. An empty preset domain list never matches, because containsAll would
                // be trivially true.
                if (presetDef.id.equals("Instagram") || presetDef.id.equals("YouTube")) {
                    Collection presetDomains = presetDef.domains;
                    if (!presetDomains.isEmpty()) {
                        hasDomainMatch = domainsSet.containsAll(presetDomains);
                    }
                }
                
                if (hasExecutableMatch || hasDomainMatch) {
                    for (String pkgName : (List<String>) presetDef.androidPackages) {
                        if (HostValidator.isValidPackageName(pkgName)) {
                            excludedPackagesSet.add(pkgName);
                        }
                    }
                }
            }
        }
        
        // Only the first 128 names in insertion order are kept. When the cap is hit,
        // preset-derived names are the first to be lost.
        List<String> androidPackages = CollectionUtils.take(excludedPackagesSet, 128);
        // Guard rules come from settings on their own and are used only in the branch where IPv6
        // DNS is not suppressed.
        ExpandedGuardRules guardRules = HostValidator.resolveGuardedPresets(settings);
        
        DnsRules builtDnsRules = new DnsRules(10);
        
        // The proxy host's rule is added first so its lookup goes to bootstrap before any later
        // rule can match it. If the proxy host were sent to fakeip, the outbound could not reach
        // the real server.
        JsonObjectBuilder jsonObj = new JsonObjectBuilder();
        putStringList(jsonObj, "domain", PrimitiveDecoder.singletonListOf(proxyHost));
        ComposeHelpers.putString(jsonObj, "action", "route");
        ComposeHelpers.putString(jsonObj, "server", "bootstrap");
        JsonObject bootstrapRule = jsonObj.build();
        builtDnsRules.add(bootstrapRule);
        
        // Three cases follow. With IPv6 DNS kept on, only guarded domains and packages get
        // predefined NOERROR answers for AAAA/HTTPS/SVCB, and other such queries go to bootstrap.
        // With it off in all-PC mode, a mask-3 rule carrying only query_type answers every such
        // query. With it off otherwise, the user's own domains and packages get the predefined
        // answers, and the rest go to bootstrap.
        if (!settings.getSuppressIpv6Dns()) {
            if (guardRules.hasRules()) {
                List guardedDomains = guardRules.domains;
                if (!guardedDomains.isEmpty()) {
                    // Mask 2 clears the package argument, so this rule matches on domain_suffix
                    // plus query_type only.
                    builtDnsRules.add(predefinedDnsRule$default(guardedDomains, null, 2));
                }
                List guardedPackages = guardRules.androidPackages;
                if (!guardedPackages.isEmpty()) {
                    builtDnsRules.add(predefinedDnsRule$default(null, guardedPackages, 1));
                }
            }
            
            JsonObjectBuilder jsonObj2 = new JsonObjectBuilder();
            putStringList(jsonObj2, "query_type", dnsQueryTypes);
            ComposeHelpers.putString(jsonObj2, "action", "route");
            ComposeHelpers.putString(jsonObj2, "server", "bootstrap");
            JsonObject queryRule = jsonObj2.build();
            builtDnsRules.add(queryRule);
        } else if (settings.getProxyAllPc()) {
            // Mask 3 clears both lists, producing a rule keyed only on query_type that covers
            // every AAAA/HTTPS/SVCB lookup.
            builtDnsRules.add(predefinedDnsRule$default(null, null, 3));
        } else {
            if (!parsedDomainSuffixes.isEmpty()) {
                builtDnsRules.add(predefinedDnsRule$default(parsedDomainSuffixes, null, 2));
            }
            if (!androidPackages.isEmpty()) {
                builtDnsRules.add(predefinedDnsRule$default(null, androidPackages, 1));
            }
            
            JsonObjectBuilder jsonObj2 = new JsonObjectBuilder();
            putStringList(jsonObj2, "query_type", dnsQueryTypes);
            ComposeHelpers.putString(jsonObj2, "action", "route");
            ComposeHelpers.putString(jsonObj2, "server", "bootstrap");
            JsonObject queryRule = jsonObj2.build();
            builtDnsRules.add(queryRule);
        }
        
        // Outside all-PC mode, A queries for the chosen domains and packages are routed to the
        // fakeip server. In all-PC mode no such rule is added, and A lookups fall through to the
        // DNS section's default.
        if (!settings.getProxyAllPc()) {
            if (!parsedDomainSuffixes.isEmpty()) {
                JsonObjectBuilder jsonObj3 = new JsonObjectBuilder();
                putStringList(jsonObj3, "domain_suffix", parsedDomainSuffixes);
                putStringList(jsonObj3, "query_type", PrimitiveDecoder.singletonListOf("A"));
                ComposeHelpers.putString(jsonObj3, "action", "route");
                ComposeHelpers.putString(jsonObj3, "server", "fakeip");
                JsonObject fakeIpDomainRule = jsonObj3.build();
                builtDnsRules.add(fakeIpDomainRule);
            }
            
            if (!androidPackages.isEmpty()) {
                JsonObjectBuilder jsonObj4 = new JsonObjectBuilder();
                putStringList(jsonObj4, "package_name", androidPackages);
                putStringList(jsonObj4, "query_type", PrimitiveDecoder.singletonListOf("A"));
                ComposeHelpers.putString(jsonObj4, "action", "route");
                ComposeHelpers.putString(jsonObj4, "server", "fakeip");
                JsonObject fakeIpPackageRule = jsonObj4.build();
                builtDnsRules.add(fakeIpPackageRule);
            }
        }
        
        // The DNS rule list is finished here and handed to DnsConfigBuilder below. Rule order in
        // the list is the matching order.
        DnsRules dnsConfig = PrimitiveDecoder.finishOrEmpty(builtDnsRules);
        
        // Route rules start with the app-bypass and DNS-hijack rules. These must come first, so
        // the app's own traffic and DNS are handled before any reject or proxy rule can catch
        // them.
        DnsRules builtRouteRules = new DnsRules(10);
        builtRouteRules.addAll(tunBypassRules());
        builtRouteRules.addAll(dnsHijackRules());
        
        // For each match, UDP and ICMP are rejected before the TCP rules. The chosen apps and
        // domains therefore reach the proxy only over TCP, and a UDP flow such as QUIC is refused
        // instead of leaking direct. Domain rules depend on the earlier sniff step to know the
        // domain.
        if (!settings.getProxyAllPc()) {
            if (!androidPackages.isEmpty()) {
                JsonObjectBuilder jsonObj5 = new JsonObjectBuilder();
                putStringList(jsonObj5, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
                putStringList(jsonObj5, "package_name", androidPackages);
                putStringList(jsonObj5, "network", ListBuilders.listOf("udp", "icmp"));
                ComposeHelpers.putString(jsonObj5, "action", "reject");
                JsonObject rejectQuicRule = jsonObj5.build();
                builtRouteRules.add(rejectQuicRule);
            }
            
            if (!parsedDomainSuffixes.isEmpty()) {
                JsonObjectBuilder jsonObj6 = new JsonObjectBuilder();
                putStringList(jsonObj6, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
                putStringList(jsonObj6, "domain_suffix", parsedDomainSuffixes);
                putStringList(jsonObj6, "network", ListBuilders.listOf("udp", "icmp"));
                ComposeHelpers.putString(jsonObj6, "action", "reject");
                JsonObject rejectQuicDomainRule = jsonObj6.build();
                builtRouteRules.add(rejectQuicDomainRule);
            }
            
            if (!androidPackages.isEmpty()) {
                JsonObjectBuilder jsonObj7 = new JsonObjectBuilder();
                putStringList(jsonObj7, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
                putStringList(jsonObj7, "package_name", androidPackages);
                putStringList(jsonObj7, "network", PrimitiveDecoder.singletonListOf("tcp"));
                ComposeHelpers.putString(jsonObj7, "action", "route");
                ComposeHelpers.putString(jsonObj7, "outbound", "proxy");
                JsonObject proxyTcpPackageRule = jsonObj7.build();
                builtRouteRules.add(proxyTcpPackageRule);
            }
            
            if (!parsedDomainSuffixes.isEmpty()) {
                JsonObjectBuilder jsonObj8 = new JsonObjectBuilder();
                putStringList(jsonObj8, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
                putStringList(jsonObj8, "domain_suffix", parsedDomainSuffixes);
                putStringList(jsonObj8, "network", PrimitiveDecoder.singletonListOf("tcp"));
                ComposeHelpers.putString(jsonObj8, "action", "route");
                ComposeHelpers.putString(jsonObj8, "outbound", "proxy");
                JsonObject proxyTcpDomainRule = jsonObj8.build();
                builtRouteRules.add(proxyTcpDomainRule);
            }
        }
        
        JsonObjectBuilder jsonObj9 = new JsonObjectBuilder();
        putStringList(jsonObj9, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
        putStringList(jsonObj9, "ip_cidr", PrimitiveDecoder.singletonListOf("198.18.0.0/15"));
        ComposeHelpers.putString(jsonObj9, "action", "reject");
        JsonObject rejectFakeIpRule = jsonObj9.build();
        builtRouteRules.add(rejectFakeIpRule);
        
        // Private-address traffic goes direct. It comes before the all-PC rules, so LAN access
        // still bypasses the proxy in that mode.
        JsonObjectBuilder jsonObj10 = new JsonObjectBuilder();
        putStringList(jsonObj10, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
        Boolean trueBool = Boolean.TRUE;
        ComposeHelpers.putBoolean(jsonObj10, "ip_is_private", trueBool);
        ComposeHelpers.putString(jsonObj10, "action", "route");
        ComposeHelpers.putString(jsonObj10, "outbound", "direct");
        JsonObject privateIpDirectRule = jsonObj10.build();
        builtRouteRules.add(privateIpDirectRule);
        
        // In all-PC mode the remaining TUN traffic is split three ways: UDP/ICMP rejected, TCP
        // sent to the proxy, and anything left rejected. Nothing from tun-in reaches the final
        // direct outbound.
        if (settings.getProxyAllPc()) {
            JsonObjectBuilder jsonObj11 = new JsonObjectBuilder();
            putStringList(jsonObj11, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
            putStringList(jsonObj11, "network", ListBuilders.listOf("udp", "icmp"));
            ComposeHelpers.putString(jsonObj11, "action", "reject");
            JsonObject rejectAllQuicRule = jsonObj11.build();
            builtRouteRules.add(rejectAllQuicRule);
            
            JsonObjectBuilder jsonObj12 = new JsonObjectBuilder();
            putStringList(jsonObj12, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
            putStringList(jsonObj12, "network", PrimitiveDecoder.singletonListOf("tcp"));
            ComposeHelpers.putString(jsonObj12, "action", "route");
            ComposeHelpers.putString(jsonObj12, "outbound", "proxy");
            JsonObject proxyAllTcpRule = jsonObj12.build();
            builtRouteRules.add(proxyAllTcpRule);
            
            JsonObjectBuilder jsonObj13 = new JsonObjectBuilder();
            putStringList(jsonObj13, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
            ComposeHelpers.putString(jsonObj13, "action", "reject");
            JsonObject rejectAllRemainingRule = jsonObj13.build();
            builtRouteRules.add(rejectAllRemainingRule);
        }
        
        DnsRules routeConfig = PrimitiveDecoder.finishOrEmpty(builtRouteRules);
        
        // Sections are added in a fixed order: log, dns, inbounds, outbounds, route, then
        // experimental only when the Clash API port is nonzero.
        JsonObjectBuilder configJson = new JsonObjectBuilder();
        
        JsonObjectBuilder logJson = new JsonObjectBuilder();
        ComposeHelpers.putString(logJson, "level", "info");
        Boolean trueVal = Boolean.TRUE;
        ComposeHelpers.putBoolean(logJson, "timestamp", trueVal);
        configJson.put("log", logJson.build());
        
        ComposeHelpers.putJsonObject(configJson, "dns", new DnsConfigBuilder(dnsConfig, 0));
        
        JsonArrayBuilder inboundsArray = new JsonArrayBuilder();
        inboundsArray.add(tunInbound());
        configJson.put("inbounds", new JsonArray(inboundsArray.content));
        
        // Outbounds come from ConfigBuilder using the gateway port and token. The route rules
        // refer to them by the tags proxy and direct.
        ComposeHelpers.putJsonArray(configJson, "outbounds", new ConfigBuilder(gatewayPort, 0, gatewayToken));
        
        JsonObjectBuilder routeJson = new JsonObjectBuilder();
        setRules(routeJson, (List) routeConfig);
        // The final direct applies only to traffic no rule matched. In all-PC mode tun-in traffic
        // never gets this far.
        ComposeHelpers.putString(routeJson, "final", "direct");
        ComposeHelpers.putBoolean(routeJson, "auto_detect_interface", trueVal);
        ComposeHelpers.putBoolean(routeJson, "find_process", trueVal);
        ComposeHelpers.putJsonObject(routeJson, "default_domain_resolver", new ConfigLambda(9));
        configJson.put("route", routeJson.build());
        
        if (clashApiPort > 0) {
            JsonObjectBuilder experimentalJson = new JsonObjectBuilder();
            ComposeHelpers.putJsonObject(experimentalJson, "clash_api", new ConfigBuilder(clashApiPort, 1, clashSecret));
            configJson.put("experimental", experimentalJson.build());
        }
        
        JsonObject finalConfig = configJson.build();
        Json jsonSerializer = json;
        // The tree is encoded through the generic JsonElement serializer, so the result is the
        // JSON text of finalConfig.
        return jsonSerializer.encodeToString(JsonElement.Companion.serializer(), finalConfig);
    }

    public static JsonObject bootstrapDnsServer() {
        JsonObjectBuilder serverJson = new JsonObjectBuilder();
        ComposeHelpers.putString(serverJson, "type", "https");
        ComposeHelpers.putString(serverJson, "tag", "bootstrap");
        ComposeHelpers.putString(serverJson, "server", "1.1.1.1");
        ComposeHelpers.putNumber(serverJson, "server_port", 443);
        ComposeHelpers.putString(serverJson, "path", "/dns-query");
        ComposeHelpers.putJsonObject(serverJson, "tls", new ConfigLambda(12));
        return serverJson.build();
    }
    
    public static JsonObject fallbackDnsServer() {
        JsonObjectBuilder serverJson = new JsonObjectBuilder();
        ComposeHelpers.putString(serverJson, "type", "https");
        ComposeHelpers.putString(serverJson, "tag", "bootstrap-fallback");
        ComposeHelpers.putString(serverJson, "server", "8.8.8.8");
        ComposeHelpers.putNumber(serverJson, "server_port", 443);
        ComposeHelpers.putString(serverJson, "path", "/dns-query");
        ComposeHelpers.putJsonObject(serverJson, "tls", new ConfigLambda(13));
        return serverJson.build();
    }
    
    /**
     * Returns three rules in a fixed order: hijack port 53, sniff, then hijack anything sniffed as
     * DNS. The protocol match in the third rule can only work after the sniff step before it.
     */
    public static List<JsonObject> dnsHijackRules() {
        JsonObjectBuilder hijackRule = new JsonObjectBuilder();
        putStringList(hijackRule, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
        
        // A single-element list is still written as an array of numbers, here [53], so more ports
        // could be added without changing the JSON shape.
        List<Integer> dnsPorts = PrimitiveDecoder.singletonListOf(53);
        ArrayList jsonPorts = new ArrayList<>();
        for (Integer port : dnsPorts) {
            jsonPorts.add(JsonElementKt.JsonPrimitive(port));
        }
        hijackRule.put("port", new JsonArray(jsonPorts));
        
        ComposeHelpers.putString(hijackRule, "action", "hijack-dns");
        JsonObject rule1 = hijackRule.build();
        
        JsonObjectBuilder sniffRule = new JsonObjectBuilder();
        putStringList(sniffRule, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
        ComposeHelpers.putString(sniffRule, "action", "sniff");
        putStringList(sniffRule, "sniffer", ListBuilders.listOf("tls", "http", "quic", "dns"));
        // Sniffing stops after 300ms, so a silent connection is not held waiting for bytes to
        // classify.
        ComposeHelpers.putString(sniffRule, "timeout", "300ms");
        JsonObject rule2 = sniffRule.build();
        
        JsonObjectBuilder hijackProtocolRule = new JsonObjectBuilder();
        putStringList(hijackProtocolRule, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
        putStringList(hijackProtocolRule, "protocol", PrimitiveDecoder.singletonListOf("dns"));
        ComposeHelpers.putString(hijackProtocolRule, "action", "hijack-dns");
        JsonObject rule3 = hijackProtocolRule.build();
        
        return ListBuilders.listOf(rule1, rule2, rule3);
    }

    // Bit 1 of the mask drops the domain list, bit 2 drops the package list
    public static JsonObject predefinedDnsRule$default(List<String> domainSuffixes, List<String> packageNames, int mask) {
        // Each set bit discards its argument even if the caller passed a list. For example, mask 3
        // turns (domains, packages) into (null, null), leaving only query_type, action and rcode.
        if ((mask & 1) != 0) {
            domainSuffixes = null;
        }
        if ((mask & 2) != 0) {
            packageNames = null;
        }
        JsonObjectBuilder ruleJson = new JsonObjectBuilder();
        // Null or empty lists are left out of the rule instead of written as empty arrays. A rule
        // with no lists therefore matches on query type alone.
        if (domainSuffixes != null && !domainSuffixes.isEmpty()) {
            putStringList(ruleJson, "domain_suffix", domainSuffixes);
        }
        if (packageNames != null && !packageNames.isEmpty()) {
            putStringList(ruleJson, "package_name", packageNames);
        }
        putStringList(ruleJson, "query_type", dnsQueryTypes);
        ComposeHelpers.putString(ruleJson, "action", "predefined");
        ComposeHelpers.putString(ruleJson, "rcode", "NOERROR");
        return ruleJson.build();
    }

    /**
     * Builds a config with no proxy at all: guarded services get predefined answers or fakeip
     * addresses in DNS, and their traffic is rejected. All other TUN traffic goes direct through a
     * single direct outbound.
     */
    public static String buildBlockWithoutProxyConfig(AppSettings settings) {
        ExpandedGuardRules guardRules = HostValidator.resolveGuardedPresets(settings);
        // Without guarded services this mode would block nothing, so it refuses with
        // IllegalArgumentException.
        if (!guardRules.hasRules()) {
            throw new IllegalArgumentException("Нет выбранных сервисов для режима «Блокировать без прокси».");
        }
        
        DnsRules builtDnsRules = new DnsRules(10);
        
        // For guarded domains, AAAA/HTTPS/SVCB get the predefined NOERROR answer and A queries go
        // to fakeip. The packages block below does the same with package_name.
        List guardedDomains = guardRules.domains;
        if (!guardedDomains.isEmpty()) {
            builtDnsRules.add(predefinedDnsRule$default(guardedDomains, null, 2));
            
            JsonObjectBuilder fakeIpDomainRule = new JsonObjectBuilder();
            putStringList(fakeIpDomainRule, "domain_suffix", guardedDomains);
            putStringList(fakeIpDomainRule, "query_type", PrimitiveDecoder.singletonListOf("A"));
            ComposeHelpers.putString(fakeIpDomainRule, "action", "route");
            ComposeHelpers.putString(fakeIpDomainRule, "server", "fakeip");
            builtDnsRules.add(fakeIpDomainRule.build());
        }
        
        List guardedPackages = guardRules.androidPackages;
        if (!guardedPackages.isEmpty()) {
            builtDnsRules.add(predefinedDnsRule$default(null, guardedPackages, 1));
            
            JsonObjectBuilder fakeIpPackageRule = new JsonObjectBuilder();
            putStringList(fakeIpPackageRule, "package_name", guardedPackages);
            putStringList(fakeIpPackageRule, "query_type", PrimitiveDecoder.singletonListOf("A"));
            ComposeHelpers.putString(fakeIpPackageRule, "action", "route");
            ComposeHelpers.putString(fakeIpPackageRule, "server", "fakeip");
            builtDnsRules.add(fakeIpPackageRule.build());
        }
        
        // Remaining AAAA/HTTPS/SVCB queries from other apps go to bootstrap as usual.
        JsonObjectBuilder fallbackQueryRule = new JsonObjectBuilder();
        putStringList(fallbackQueryRule, "query_type", dnsQueryTypes);
        ComposeHelpers.putString(fallbackQueryRule, "action", "route");
        ComposeHelpers.putString(fallbackQueryRule, "server", "bootstrap");
        builtDnsRules.add(fallbackQueryRule.build());
        
        DnsRules dnsConfig = PrimitiveDecoder.finishOrEmpty(builtDnsRules);
        
        // The same bypass and hijack prefix as buildConfig keeps the app's own and DNS traffic
        // working before the reject rules.
        DnsRules blockedRouteRules = new DnsRules(10);
        blockedRouteRules.addAll(tunBypassRules());
        blockedRouteRules.addAll(dnsHijackRules());
        
        // Unlike buildConfig, these rejects carry no network filter, so every protocol from a
        // guarded package or domain is refused.
        if (!guardedPackages.isEmpty()) {
            JsonObjectBuilder rejectPackageRule = new JsonObjectBuilder();
            putStringList(rejectPackageRule, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
            putStringList(rejectPackageRule, "package_name", guardedPackages);
            ComposeHelpers.putString(rejectPackageRule, "action", "reject");
            blockedRouteRules.add(rejectPackageRule.build());
        }
        
        if (!guardedDomains.isEmpty()) {
            JsonObjectBuilder rejectDomainRule = new JsonObjectBuilder();
            putStringList(rejectDomainRule, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
            putStringList(rejectDomainRule, "domain_suffix", guardedDomains);
            ComposeHelpers.putString(rejectDomainRule, "action", "reject");
            blockedRouteRules.add(rejectDomainRule.build());
        }
        
        JsonObjectBuilder rejectFakeIpRule = new JsonObjectBuilder();
        putStringList(rejectFakeIpRule, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
        putStringList(rejectFakeIpRule, "ip_cidr", PrimitiveDecoder.singletonListOf("198.18.0.0/15"));
        ComposeHelpers.putString(rejectFakeIpRule, "action", "reject");
        blockedRouteRules.add(rejectFakeIpRule.build());
        
        JsonObjectBuilder directInboundRule = new JsonObjectBuilder();
        putStringList(directInboundRule, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
        ComposeHelpers.putString(directInboundRule, "action", "route");
        ComposeHelpers.putString(directInboundRule, "outbound", "direct");
        blockedRouteRules.add(directInboundRule.build());
        
        DnsRules routeConfig = PrimitiveDecoder.finishOrEmpty(blockedRouteRules);
        
        JsonObjectBuilder configJson = new JsonObjectBuilder();
        
        JsonObjectBuilder logJson = new JsonObjectBuilder();
        ComposeHelpers.putString(logJson, "level", "info");
        Boolean trueVal = Boolean.TRUE;
        ComposeHelpers.putBoolean(logJson, "timestamp", trueVal);
        configJson.put("log", logJson.build());
        
        ComposeHelpers.putJsonObject(configJson, "dns", new DnsConfigBuilder(dnsConfig, 1));
        
        JsonArrayBuilder inboundsArray = new JsonArrayBuilder();
        inboundsArray.add(tunInbound());
        configJson.put("inbounds", new JsonArray(inboundsArray.content));
        
        // Only a direct outbound is declared, matching the fact that no rule in this mode routes
        // to proxy.
        JsonArrayBuilder outboundsArray = new JsonArrayBuilder();
        JsonObjectBuilder directOutbound = new JsonObjectBuilder();
        ComposeHelpers.putString(directOutbound, "type", "direct");
        ComposeHelpers.putString(directOutbound, "tag", "direct");
        outboundsArray.add(directOutbound.build());
        configJson.put("outbounds", new JsonArray(outboundsArray.content));
        
        JsonObjectBuilder routeJson = new JsonObjectBuilder();
        setRules(routeJson, (List) routeConfig);
        ComposeHelpers.putString(routeJson, "final", "direct");
        ComposeHelpers.putBoolean(routeJson, "auto_detect_interface", trueVal);
        ComposeHelpers.putBoolean(routeJson, "find_process", trueVal);
        ComposeHelpers.putJsonObject(routeJson, "default_domain_resolver", new ConfigLambda(11));
        configJson.put("route", routeJson.build());
        
        JsonObject finalConfig = configJson.build();
        Json jsonSerializer = json;
        return jsonSerializer.encodeToString(JsonElement.Companion.serializer(), finalConfig);
    }

    /**
     * The package ru.obnoro.proxyswitcher (the app itself, under the same name as the contracts
     * package) resolves through bootstrap with ipv4_only and is then routed direct. Its own
     * connections therefore never hit the proxy or reject rules.
     */
    public static List<JsonObject> tunBypassRules() {
        JsonObjectBuilder appControlRule = new JsonObjectBuilder();
        putStringList(appControlRule, "package_name", PrimitiveDecoder.singletonListOf("ru.obnoro.proxyswitcher"));
        putStringList(appControlRule, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
        ComposeHelpers.putString(appControlRule, "action", "resolve");
        ComposeHelpers.putString(appControlRule, "server", "bootstrap");
        ComposeHelpers.putString(appControlRule, "strategy", "ipv4_only");
        JsonObject resolveControlRule = appControlRule.build();
        
        JsonObjectBuilder bypassControlRule = new JsonObjectBuilder();
        putStringList(bypassControlRule, "package_name", PrimitiveDecoder.singletonListOf("ru.obnoro.proxyswitcher"));
        putStringList(bypassControlRule, "inbound", PrimitiveDecoder.singletonListOf("tun-in"));
        ComposeHelpers.putString(bypassControlRule, "action", "route");
        ComposeHelpers.putString(bypassControlRule, "outbound", "direct");
        JsonObject controlDirectRule = bypassControlRule.build();
        
        return ListBuilders.listOf(resolveControlRule, controlDirectRule);
    }

    public static JsonObject tunInbound() {
        JsonObjectBuilder inboundJson = new JsonObjectBuilder();
        ComposeHelpers.putString(inboundJson, "type", "tun");
        ComposeHelpers.putString(inboundJson, "tag", "tun-in");
        ComposeHelpers.putString(inboundJson, "interface_name", "ProxySwitcher");
        putStringList(inboundJson, "address", PrimitiveDecoder.singletonListOf("172.30.255.1/30"));
        // Routes all IPv4 through the TUN via routeCidrs.
        putStringList(inboundJson, "route_address", routeCidrs);
        ComposeHelpers.putNumber(inboundJson, "mtu", 1500);
        Boolean trueVal = Boolean.TRUE;
        ComposeHelpers.putBoolean(inboundJson, "auto_route", trueVal);
        // strict_route is off. The app itself is excluded below, and tunBypassRules also send it
        // direct if its traffic ever arrives.
        ComposeHelpers.putBoolean(inboundJson, "strict_route", Boolean.FALSE);
        ComposeHelpers.putString(inboundJson, "dns_mode", "native");
        putStringList(inboundJson, "dns_address", PrimitiveDecoder.singletonListOf("172.30.255.2"));
        ComposeHelpers.putString(inboundJson, "stack", "mixed");
        putStringList(inboundJson, "exclude_package", PrimitiveDecoder.singletonListOf("ru.obnoro.proxyswitcher"));
        return inboundJson.build();
    }

    /**
     * Copies each rule into a new list and stores it as a JsonArray under "rules". A
     * non-JsonObject element would fail with ClassCastException here.
     */
    public static void setRules(JsonObjectBuilder $this$setRules, List<? extends JsonObject> rules) {
        ArrayList rulesList = new ArrayList<>();
        for (Object rule : rules) {
            rulesList.add((JsonObject) rule);
        }
        $this$setRules.put("rules", new JsonArray(rulesList));
    }

    /**
     * Writes the values as a JSON array in list order, with null entries becoming JSON null. For
     * example, ["a", null] becomes ["a", null], and an empty list still writes [], so callers
     * check isEmpty first when a key is optional.
     */
    public static void putStringList(JsonObjectBuilder $this$putStringList, String key, List<String> values) {
        ArrayList jsonValues = new ArrayList<>();
        for (String value : values) {
            JsonPrimitive element;
            if (value == null) {
                element = JsonNull.INSTANCE;
            } else {
                element = JsonElementKt.JsonPrimitive(value);
            }
            jsonValues.add(element);
        }
        $this$putStringList.put(key, new JsonArray(jsonValues));
    }
}
