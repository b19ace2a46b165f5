/*
 * JSON boolean node of the strict parser model. Equality, hash and toString are based only on the
 * wrapped value, so two nodes holding the same boolean compare equal.
 */
package app.update;

public final class StrictBool implements JsonElement {

    public final boolean value;

    public StrictBool(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StrictBool) {
            return this.value == ((StrictBool) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StrictBool(value=" + this.value + ")";
    }
}
