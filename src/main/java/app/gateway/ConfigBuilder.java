/*
 * Function object that fills one part of a JSON config, chosen by variant. Variant 0 appends two
 * outbound objects to an array builder, and any other variant writes controller settings into an
 * object builder. The port and password given to the constructor are read into locals before the
 * switch, and both branches use them. Both branches return Unit.INSTANCE, so callers use this only
 * for what it does to the builder they pass in.
 */
package app.gateway;

import java.util.List;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import C1.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConfigBuilder implements Function1 {
    public final /* synthetic */ int $bindPort;
    public final /* synthetic */ String $password;
    public final int variant;

    /**
     * Arguments arrive as (port, variant, password), which is not the field order. Swapping the
     * two ints would pick a different branch and use the variant as the port.
     */
    public ConfigBuilder(int i, int i2, String str) {
        this.variant = i2;
        this.$bindPort = i;
        this.$password = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.$password;
        int i = this.$bindPort;
        // Only 0 is matched explicitly. Every other variant, not just 1, takes the default branch.
        switch (this.variant) {
            case 0:
                // The argument must be a JsonArrayBuilder in this branch; any other type fails the
                // cast with ClassCastException.
                JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(putJsonArray, "$this$putJsonArray");
                // The first object is given a loopback server, the constructor's port, a fixed
                // username, the stored password and a connect timeout, all through Z.g_2 calls on
                // this builder.
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                Z.g_2.E0(jsonObjectBuilder, "type", "http");
                Z.g_2.E0(jsonObjectBuilder, "tag", "proxy");
                Z.g_2.E0(jsonObjectBuilder, "server", "127.0.0.1");
                Z.g_2.D0(jsonObjectBuilder, "server_port", i);
                Z.g_2.E0(jsonObjectBuilder, "username", "core");
                Z.g_2.E0(jsonObjectBuilder, "password", str);
                Z.g_2.E0(jsonObjectBuilder, "connect_timeout", "10s");
                putJsonArray.add(jsonObjectBuilder.build());
                // A second, fresh builder is used for the direct entry, so each call adds exactly
                // two array entries, with the proxy entry first.
                JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
                Z.g_2.E0(jsonObjectBuilder2, "type", "direct");
                Z.g_2.E0(jsonObjectBuilder2, "tag", "direct");
                putJsonArray.add(jsonObjectBuilder2.build());
                return unit;
            default:
                JsonObjectBuilder putJsonObject = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(putJsonObject, "$this$putJsonObject");
                Z.g_2.E0(putJsonObject, "external_controller", "127.0.0.1:" + i);
                Z.g_2.E0(putJsonObject, "secret", str);
                List list = SingBoxConfigBuilder.routeCidrs;
                // The allowed-origin list is built from the single loopback origin string, and
                // private-network access is passed as Boolean.FALSE.
                SingBoxConfigBuilder.putStringList(putJsonObject, "access_control_allow_origin", Z1.a.i0("http://127.0.0.1"));
                Z.g_2.C0(putJsonObject, "access_control_allow_private_network", Boolean.FALSE);
                return unit;
        }
    }
}
