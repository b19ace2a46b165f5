/*
 * JSON string node of the strict parser model. Equality and hash use the wrapped string, and
 * hashCode requires that string to be non-null.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class StrictStr implements JsonElement {

    public final String value;

    public StrictStr(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StrictStr) && Intrinsics.areEqual(this.value, ((StrictStr) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StrictStr(value=" + this.value + ")";
    }
}
