// Stand-in for an R8 horizontally merged static class (obfuscated Z.g): kotlinx.serialization JsonObjectBuilder put calls, Compose KeyEventType equality and the app's IPv4/IPv6 parsers.
package Z;

import app.ui.ComposeHelpers;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class g_2 {
    private g_2() {
    }

    public static JsonElement E0(JsonObjectBuilder builder, String key, String value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static JsonElement D0(JsonObjectBuilder builder, String key, Number value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static JsonElement C0(JsonObjectBuilder builder, String key, Boolean value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    /** KeyEventType equality. */
    public static boolean j0(int first, int second) {
        return first == second;
    }

    public static int[] x0(String host) {
        return ComposeHelpers.parseIPv4(host);
    }

    public static int[] y0(String host) {
        return ComposeHelpers.parseIPv6(host);
    }
}
