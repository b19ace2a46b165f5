/*
 * Path segment carrying one float offset dx in a final field. Two instances are equal when
 * Float.compare finds their dx equal, so NaN matches NaN and 0.0f differs from -0.0f.
 */
package path.segments;

import app.util.MessageFormatter;

public final class RelativeHorizontalTo extends PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3, false, false);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RelativeHorizontalTo) && Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is Float.hashCode of dx alone, matching the Float.compare test in equals.
        return Float.hashCode(this.dx);
    }

    public String toString() {
        return MessageFormatter.appendFloatAndClose(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
