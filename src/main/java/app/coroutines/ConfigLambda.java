/*
 * Implements B1.c_2.f as one switch over kind, so a single class supplies many different
 * one-argument functions. Each case casts its argument to the type it expects, and all but case 0
 * then pass it to C1.k_2.e with a label. The early cases configure JSON builders, protect sockets
 * or format text. Cases 21 to 28 and the default return a field or name of a model item. kind is
 * fixed at construction, and CoroutineDispatcher.Key uses kind 0 as its safe-cast function.
 */
package app.coroutines;

import android.net.VpnService;
import app.gateway.SingBoxConfigBuilder;
import app.model.AppConnectionGroup;
import app.model.ConnectionRecord;
import app.model.DiagnosticEntry;
import app.model.PresetCategory;
import app.model.RouteFilter;
import app.model.TrafficPoint;
import app.ui3.ViewMode;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.engine.ProxyVpnService;

/**
 * Single-argument lambdas selected by kind: dispatcher cast, JSON builder bodies,
 * socket protection and item key selectors.
 */
public final class ConfigLambda implements B1.c_2 {
    /**
     * Selects the branch in f: values 0 to 28 each have a case, and any other value, negative or
     * larger, falls to the default, which expects a PresetCategory.
     */
    public final int kind;

    public ConfigLambda(int i) {
        this.kind = i;
    }

    @Override // B1.c_2
    public final Object f(Object obj) {
        // A kind paired with an argument of another type fails with ClassCastException at the
        // cast; for example, kind 17 given a String throws before anything else runs.
        switch (this.kind) {
            case 0:
                s1.g_2 element = (s1.g_2) obj;
                // Returns the element only when it is a CoroutineDispatcher and null otherwise;
                // CoroutineDispatcher.B and g read this null as "no match" for their ContextKey.
                if (element instanceof CoroutineDispatcher) {
                    return element;
                }
                return null;

            case 1:
                C1.k_2.e((Y1.a) obj, "<this>");
                return o1.x_2.a;

            case 2:
                // descriptor of the JSON element kinds
                Y1.a descriptorBuilder = (Y1.a) obj;
                C1.k_2.e(descriptorBuilder, "$this$buildSerialDescriptor");
                Y1.a.a(descriptorBuilder, "JsonPrimitive", new b2.m_2(new b2.k_2(0)));
                Y1.a.a(descriptorBuilder, "JsonNull", new b2.m_2(new b2.k_2(1)));
                Y1.a.a(descriptorBuilder, "JsonLiteral", new b2.m_2(new b2.k_2(2)));
                Y1.a.a(descriptorBuilder, "JsonObject", new b2.m_2(new b2.k_2(3)));
                Y1.a.a(descriptorBuilder, "JsonArray", new b2.m_2(new b2.k_2(4)));
                return o1.x_2.a;

            case 3:
                Map.Entry entry = (Map.Entry) obj;
                C1.k_2.e(entry, "<destruct>");
                String str = (String) entry.getKey();
                kotlinx.serialization.json.b_2 value = (kotlinx.serialization.json.b_2) entry.getValue();
                // Yields the text c2.w_2.a appends for the key, then ':', then the value's
                // toString, so an entry with key k and value v gives the written k, ":" and v.
                StringBuilder sb = new StringBuilder();
                c2.w_2.a(sb, str);
                sb.append(':');
                sb.append(value);
                String string = sb.toString();
                C1.k_2.d(string, "toString(...)");
                return string;

            case 4: {
                JsonBuilder builder = (JsonBuilder) obj;
                C1.k_2.e(builder, "$this$Json");
                // Cases 4 to 8 only set builder flags. Cases 6 and 7 set the same ones, 5 also
                // clears allowComments and coerceInputValues, and 8 sets only prettyPrint.
                builder.setIgnoreUnknownKeys(false);
                builder.setLenient(false);
                return o1.x_2.a;
            }

            case 5: {
                JsonBuilder builder = (JsonBuilder) obj;
                C1.k_2.e(builder, "$this$Json");
                builder.setIgnoreUnknownKeys(false);
                builder.setLenient(false);
                builder.setAllowComments(false);
                builder.setCoerceInputValues(false);
                builder.setEncodeDefaults(true);
                builder.setPrettyPrint(true);
                return o1.x_2.a;
            }

            case 6: {
                JsonBuilder builder = (JsonBuilder) obj;
                C1.k_2.e(builder, "$this$Json");
                builder.setIgnoreUnknownKeys(false);
                builder.setLenient(false);
                builder.setEncodeDefaults(true);
                builder.setPrettyPrint(true);
                return o1.x_2.a;
            }

            case 7: {
                JsonBuilder builder = (JsonBuilder) obj;
                C1.k_2.e(builder, "$this$Json");
                builder.setIgnoreUnknownKeys(false);
                builder.setLenient(false);
                builder.setEncodeDefaults(true);
                builder.setPrettyPrint(true);
                return o1.x_2.a;
            }

            case 8: {
                JsonBuilder builder = (JsonBuilder) obj;
                C1.k_2.e(builder, "$this$Json");
                builder.setPrettyPrint(true);
                return o1.x_2.a;
            }

            case 9:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                C1.k_2.e(jsonObjectBuilder, "$this$putJsonObject");
                // Refers to the DNS server tagged "remote", which case 10 defines, and sets
                // strategy to ipv4_only.
                Z.g_2.E0(jsonObjectBuilder, "server", "remote");
                Z.g_2.E0(jsonObjectBuilder, "strategy", "ipv4_only");
                return o1.x_2.a;

            case 10:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                C1.k_2.e(jsonArrayBuilder, "$this$putJsonArray");
                // Builds the DNS server array in a fixed order: the bootstrap entry, the https
                // entry tagged "remote", the "fakeip" entry, and the fallback entry; cases 9 and
                // 11 refer to servers by tag, so renaming a tag here breaks them.
                jsonArrayBuilder.add(SingBoxConfigBuilder.bootstrapDnsServer());
                List list = SingBoxConfigBuilder.routeCidrs;
                JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
                Z.g_2.E0(jsonObjectBuilder2, "type", "https");
                Z.g_2.E0(jsonObjectBuilder2, "tag", "remote");
                Z.g_2.E0(jsonObjectBuilder2, "server", "1.1.1.1");
                // The https entry queries path /dns-query on port 443 and names the outbound
                // tagged "proxy" as its detour.
                Z.g_2.D0(jsonObjectBuilder2, "server_port", 443);
                Z.g_2.E0(jsonObjectBuilder2, "path", "/dns-query");
                Z.g_2.E0(jsonObjectBuilder2, "detour", "proxy");
                JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder();
                Z.g_2.C0(jsonObjectBuilder3, "enabled", Boolean.TRUE);
                Z.g_2.E0(jsonObjectBuilder3, "server_name", "cloudflare-dns.com");
                // The nested tls object has the same shape case 12 produces, so changing the
                // server_name in one place leaves the other unchanged.
                jsonObjectBuilder2.put("tls", jsonObjectBuilder3.build());
                jsonArrayBuilder.add(jsonObjectBuilder2.build());
                JsonObjectBuilder jsonObjectBuilder4 = new JsonObjectBuilder();
                Z.g_2.E0(jsonObjectBuilder4, "type", "fakeip");
                Z.g_2.E0(jsonObjectBuilder4, "tag", "fakeip");
                // Addresses handed out by this entry come from inet4_range; changing the range
                // changes every fake address the entry produces.
                Z.g_2.E0(jsonObjectBuilder4, "inet4_range", "198.18.0.0/15");
                jsonArrayBuilder.add(jsonObjectBuilder4.build());
                jsonArrayBuilder.add(SingBoxConfigBuilder.fallbackDnsServer());
                return o1.x_2.a;

            case 11:
                JsonObjectBuilder jsonObjectBuilder5 = (JsonObjectBuilder) obj;
                C1.k_2.e(jsonObjectBuilder5, "$this$putJsonObject");
                // Same shape as case 9, but it names the server "bootstrap" instead of "remote".
                Z.g_2.E0(jsonObjectBuilder5, "server", "bootstrap");
                Z.g_2.E0(jsonObjectBuilder5, "strategy", "ipv4_only");
                return o1.x_2.a;

            case 12:
                JsonObjectBuilder jsonObjectBuilder6 = (JsonObjectBuilder) obj;
                C1.k_2.e(jsonObjectBuilder6, "$this$putJsonObject");
                // Case 12 fills the same tls fields that case 10 nests by hand; case 13 differs
                // only in server_name.
                Z.g_2.C0(jsonObjectBuilder6, "enabled", Boolean.TRUE);
                Z.g_2.E0(jsonObjectBuilder6, "server_name", "cloudflare-dns.com");
                return o1.x_2.a;

            case 13:
                JsonObjectBuilder jsonObjectBuilder7 = (JsonObjectBuilder) obj;
                C1.k_2.e(jsonObjectBuilder7, "$this$putJsonObject");
                Z.g_2.C0(jsonObjectBuilder7, "enabled", Boolean.TRUE);
                Z.g_2.E0(jsonObjectBuilder7, "server_name", "dns.google");
                return o1.x_2.a;

            case 14:
                // Cases 14, 15 and 16 are identical: each passes the string to C1.k_2.e and
                // returns o1.x_2.a without using it.
                C1.k_2.e((String) obj, "it");
                return o1.x_2.a;

            case 15:
                C1.k_2.e((String) obj, "it");
                return o1.x_2.a;

            case 16:
                C1.k_2.e((String) obj, "it");
                return o1.x_2.a;

            case 17:
                Socket socket = (Socket) obj;
                C1.k_2.e(socket, "sock");
                // The static activeInstance is read once into a local, so the null check and
                // protect act on the same instance even if the static changes in between; with no
                // active service the result is true, otherwise it is VpnService.protect's result
                // for keeping this socket out of the VPN tunnel.
                VpnService activeService = ProxyVpnService.activeInstance;
                return Boolean.valueOf(activeService != null ? activeService.protect(socket) : true);

            case 18:
                Socket socket2 = (Socket) obj;
                C1.k_2.e(socket2, "socket");
                VpnService vpnService = ProxyVpnService.activeInstance;
                return Boolean.valueOf(vpnService != null ? vpnService.protect(socket2) : true);

            case 19:
                DiagnosticEntry diagnosticEntry = (DiagnosticEntry) obj;
                C1.k_2.e(diagnosticEntry, "entry");
                // Joins time, bracketed level name and message; with formattedTime "t", a level
                // named L and message "m" the line is "t [L] m".
                return diagnosticEntry.formattedTime + " [" + diagnosticEntry.level.name() + "] " + diagnosticEntry.message;

            case 20:
                x0.j_2 semantics = (x0.j_2) obj;
                C1.k_2.e(semantics, "$this$semantics");
                // Passes a Russian label describing the traffic chart for the last 60 seconds to
                // x0.s_2.d.
                x0.s_2.d(semantics, "График трафика за последние 60 секунд");
                return o1.x_2.a;

            case 21:
                TrafficPoint uploadPoint = (TrafficPoint) obj;
                C1.k_2.e(uploadPoint, "it");
                // Cases 21 and 22 read the upload and download rates from the same TrafficPoint,
                // so one list of points can feed two series.
                return uploadPoint.uploadBytesPerSec;

            case 22:
                TrafficPoint downloadPoint = (TrafficPoint) obj;
                C1.k_2.e(downloadPoint, "it");
                return downloadPoint.downloadBytesPerSec;

            case 23:
                ConnectionRecord connectionRecord = (ConnectionRecord) obj;
                C1.k_2.e(connectionRecord, "it");
                // Cases 23, 27 and 28 return the item's id as its key, so two items with equal ids
                // collide.
                return connectionRecord.id;

            case 24:
                AppConnectionGroup group = (AppConnectionGroup) obj;
                C1.k_2.e(group, "it");
                // Joining label and package with ':' keeps groups apart when they share a label;
                // "Mail" under packages a and b gives "Mail:a" and "Mail:b".
                return group.appLabel + ":" + group.packageName;

            case 25:
                ViewMode viewMode = (ViewMode) obj;
                C1.k_2.e(viewMode, "it");
                // Cases 25 and 26 key on the enum constant's name, so renaming a constant changes
                // its key.
                return viewMode.name();

            case 26:
                RouteFilter routeFilter = (RouteFilter) obj;
                C1.k_2.e(routeFilter, "it");
                return routeFilter.name();

            case 27:
                DiagnosticEntry logEntry = (DiagnosticEntry) obj;
                C1.k_2.e(logEntry, "it");
                return logEntry.id;

            case 28:
                ProxyProfile profile = (ProxyProfile) obj;
                C1.k_2.e(profile, "it");
                return profile.getId();

            default:
                // Any kind outside 0 to 28 lands here and returns the category's stringRes.
                PresetCategory category = (PresetCategory) obj;
                C1.k_2.e(category, "it");
                return category.stringRes;
        }
    }
}
