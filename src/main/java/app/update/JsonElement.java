package app.update;

/**
 * A node of the strict JSON tree that JsonParser builds (StrictObj, StrictArr, StrictStr,
 * StrictLong, StrictDouble, StrictBool, JsonNull).
 */
public interface JsonElement {
}
