// Stand-in for kotlinx.serialization.json.JsonPrimitive under its obfuscated name d_2 (a = content, b = isString), holding the library primitive.
package kotlinx.serialization.json;

public final class d_2 {
    public final JsonPrimitive primitive;

    public d_2(JsonPrimitive primitive) {
        this.primitive = primitive;
    }

    public String a() {
        return primitive.getContent();
    }

    public boolean b() {
        return primitive.isString();
    }
}
