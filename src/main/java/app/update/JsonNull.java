/*
 * Provides a single JSON null node for the tree.
 */
package app.update;

/**
 * The JSON null literal.
 */
public final class JsonNull implements JsonElement {

    public static final JsonNull INSTANCE = new JsonNull();

    /**
     * Private, so INSTANCE is the only JsonNull.
     */
    private JsonNull() {
    }

    @Override
    public final String toString() {
        return "JsonNull";
    }
}
