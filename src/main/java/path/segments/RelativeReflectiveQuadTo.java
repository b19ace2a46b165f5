/*
 * Path segment carrying a single float offset pair dx, dy in final fields. It is constructed with
 * the same PathSegment arguments as RelativeQuadTo, which stores two pairs.
 */
package path.segments;

import app.util.MessageFormatter;

public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1, false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) obj;
        // Equal only to another RelativeReflectiveQuadTo whose dx and dy pass Float.compare, so
        // NaN matches NaN and 0.0f differs from -0.0f.
        return Float.compare(this.dx, relativeReflectiveQuadTo.dx) == 0 && Float.compare(this.dy, relativeReflectiveQuadTo.dy) == 0;
    }

    @Override
    public int hashCode() {
        // dx's hash is multiplied by 31 and dy's hash is added. Zero offsets give 0.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public String toString() {
        StringBuilder append = new StringBuilder("RelativeReflectiveQuadTo(dx=").append(this.dx).append(", dy=");
        return MessageFormatter.appendFloatAndClose(append, this.dy, ')');
    }
}
