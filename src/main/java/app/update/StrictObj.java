/*
 * JSON object node whose typed getters enforce a strict schema. Each getter reads a property,
 * checks the node type and throws JsonValidationException with a Russian message when the type,
 * length or key set is wrong, so no getter ever returns null. Properties keep insertion order, and
 * equality and hash delegate to the map.
 */
package app.update;

import java.util.LinkedHashMap;

import app.util.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class StrictObj implements JsonElement {

    public final LinkedHashMap properties;

    public StrictObj(LinkedHashMap linkedHashMap) {
        this.properties = linkedHashMap;
    }

    /**
     * A missing key and a value of the wrong type raise the same error.
     */
    public final StrictArr getArray(String str) {
        StrictArr strictArr;
        LinkedHashMap linkedHashMap = this.properties;
        Object obj = linkedHashMap.get(str);
        if (obj instanceof StrictArr) {
            strictArr = (StrictArr) obj;
        } else {
            strictArr = null;
        }
        if (strictArr != null) {
            return strictArr;
        }
        throw new JsonValidationException(MessageFormatter.format("Поле '", str, "' должно быть JSON-массивом."), null);
    }

    /**
     * The key count must match exactly, so any extra field is rejected. For example, properties
     * {a, b, c} checked with requireKeys("a", "b") fail the size test before any key is looked up.
     */
    public final void requireKeys(String... strArr) {
        LinkedHashMap linkedHashMap = this.properties;
        if (linkedHashMap.size() != strArr.length) {
            throw new JsonValidationException("Недопустимый набор полей JSON в подписанном документе.", null);
        }
        for (String str : strArr) {
            if (!linkedHashMap.containsKey(str)) {
                throw new JsonValidationException(MessageFormatter.format("Отсутствует обязательное поле JSON: ", str), null);
            }
        }
    }

    /**
     * Only a StrictLong is accepted. A value parsed as StrictDouble, such as 3.0, fails even
     * though it is integral.
     */
    public final long getLong(String str) {
        StrictLong strictLong;
        Object obj = this.properties.get(str);
        if (obj instanceof StrictLong) {
            strictLong = (StrictLong) obj;
        } else {
            strictLong = null;
        }
        if (strictLong != null) {
            return strictLong.value;
        }
        throw new JsonValidationException(MessageFormatter.format("Поле '", str, "' должно быть целым числом."), null);
    }

    /**
     * The limit i is measured in UTF-16 chars via String.length. With i = 64, a 64-char value
     * passes and a 65-char value throws.
     */
    public final String getStringLimited(int i, String str) {
        StrictStr strictStr;
        LinkedHashMap linkedHashMap = this.properties;
        Object obj = linkedHashMap.get(str);
        if (obj instanceof StrictStr) {
            strictStr = (StrictStr) obj;
        } else {
            strictStr = null;
        }
        if (strictStr != null) {
            String str2 = strictStr.value;
            if (str2.length() <= i) {
                return str2;
            }
            throw new JsonValidationException(MessageFormatter.format("Поле '", str, "' превышает допустимую длину."), null);
        }
        throw new JsonValidationException(MessageFormatter.format("Поле '", str, "' должно быть строкой."), null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrictObj)) {
            return false;
        }
        return Intrinsics.areEqual(this.properties, ((StrictObj) obj).properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "StrictObj(properties=" + this.properties + ")";
    }
}
