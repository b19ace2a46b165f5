/*
 * JSON integer node of the strict parser model, holding a long. It is kept separate from
 * StrictDouble, so typed getters can tell 3 apart from 3.0.
 */
package app.update;

public final class StrictLong implements JsonElement {

    public final long value;

    public StrictLong(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StrictLong) {
            return this.value == ((StrictLong) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StrictLong(value=" + this.value + ")";
    }
}
