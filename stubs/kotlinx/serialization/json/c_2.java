// Stand-in for kotlinx.serialization.json.JsonObject under its obfuscated name c_2 (get hands primitives out as d_2), holding the library object.
package kotlinx.serialization.json;

public final class c_2 {
    public final JsonObject content;

    public c_2(JsonObject content) {
        this.content = content;
    }

    public Object get(String key) {
        JsonElement element = content.get(key);
        return element instanceof JsonPrimitive ? new d_2((JsonPrimitive) element) : element;
    }
}
