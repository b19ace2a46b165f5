/*
 * Fills a JSON object builder with a DNS section in one of two layouts, picked by mode. Mode 0
 * takes its servers from ConfigLambda(10) and sets final to remote. Any other mode lists
 * bootstrap, fakeip and fallback servers and sets final to bootstrap. Both layouts add the same
 * rules from settings, turn reverse mapping on, set a 10 second timeout and return Unit.
 */
package app.gateway;

import kotlin.jvm.functions.Function1;
import C1.Intrinsics;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.coroutines.ConfigLambda;
import app.ui.ComposeHelpers;
import kotlinx.serialization.json.JsonArray;

final public class DnsConfigBuilder implements Function1 {
    public final int mode;
    public final q1.b_2 settings;

    public DnsConfigBuilder(q1.b_2 dnsRules, int i) {
        this.mode = i;
        this.settings = dnsRules;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final java.util.List dnsRules = this.settings;
        switch (this.mode) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                Intrinsics.e(jsonObjectBuilder, "$this$putJsonObject");
                ComposeHelpers.putJsonArray(jsonObjectBuilder, "servers", new ConfigLambda(10));
                SingBoxConfigBuilder.setRules(jsonObjectBuilder, dnsRules);
                ComposeHelpers.putJsonString(jsonObjectBuilder, "final", "remote");
                ComposeHelpers.putJsonBoolean(jsonObjectBuilder, "reverse_mapping", Boolean.TRUE);
                ComposeHelpers.putJsonString(jsonObjectBuilder, "timeout", "10s");
                return unit;

            default:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                Intrinsics.e(jsonObjectBuilder2, "$this$putJsonObject");
                // The servers array is built by hand here, so its order is fixed: bootstrap first,
                // then the fakeip server, then the fallback server.
                JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder();
                jsonArrayBuilder.add(SingBoxConfigBuilder.bootstrapDnsServer());
                JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder();
                ComposeHelpers.putJsonString(jsonObjectBuilder3, "type", "fakeip");
                ComposeHelpers.putJsonString(jsonObjectBuilder3, "tag", "fakeip");
                ComposeHelpers.putJsonString(jsonObjectBuilder3, "inet4_range", "198.18.0.0/15");
                jsonArrayBuilder.add(jsonObjectBuilder3.build());
                jsonArrayBuilder.add(SingBoxConfigBuilder.fallbackDnsServer());
                jsonObjectBuilder2.put("servers", jsonArrayBuilder.build());
                SingBoxConfigBuilder.setRules(jsonObjectBuilder2, dnsRules);
                // Unlike mode 0, queries that match no rule go to the bootstrap server rather than
                // to remote.
                ComposeHelpers.putJsonString(jsonObjectBuilder2, "final", "bootstrap");
                ComposeHelpers.putJsonBoolean(jsonObjectBuilder2, "reverse_mapping", Boolean.TRUE);
                ComposeHelpers.putJsonString(jsonObjectBuilder2, "timeout", "10s");
                return unit;
        }
    }
}
