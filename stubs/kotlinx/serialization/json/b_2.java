// Stand-in for kotlinx.serialization.json.JsonElement under its obfuscated name b_2, holding the library element; prints as it does.
package kotlinx.serialization.json;

public final class b_2 {
    public final JsonElement element;

    public b_2(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
