/*
 * JSON floating-point node of the strict parser model.
 */
package app.update;

public final class StrictDouble implements JsonElement {

    public final double value;

    public StrictDouble(double d) {
        this.value = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, which matches
        // Double.hashCode.
        return (obj instanceof StrictDouble) && Double.compare(this.value, ((StrictDouble) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StrictDouble(value=" + this.value + ")";
    }
}
