/*
 * Path segment holding a float offset pair dx and dy in final fields. It is built with the same
 * PathSegment arguments as the move, horizontal and vertical segments, and equality and hashing
 * use both coordinates.
 */
package path.segments;

import app.util.MessageFormatter;

public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) obj;
        // Compared with Float.compare, so NaN offsets match and 0.0f differs from -0.0f.
        return Float.compare(this.dx, relativeLineTo.dx) == 0 && Float.compare(this.dy, relativeLineTo.dy) == 0;
    }

    @Override
    public int hashCode() {
        // dx's hash is weighted by 31 and dy's hash is added, so the order of the pair counts.
        // Offsets of 0.0f and 0.0f hash to 0.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public String toString() {
        StringBuilder append = new StringBuilder("RelativeLineTo(dx=").append(this.dx).append(", dy=");
        return MessageFormatter.appendFloatAndClose(append, this.dy, ')');
    }
}
