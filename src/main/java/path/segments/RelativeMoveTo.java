/*
 * Path segment recording a float offset pair dx, dy in final fields. It matches RelativeLineTo in
 * fields and constructor arguments but differs in type, so a move and a line with equal offsets
 * never compare equal.
 */
package path.segments;

import app.util.MessageFormatter;

public final class RelativeMoveTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) obj;
        // Both coordinates go through Float.compare, so NaN equals NaN while 0.0f and -0.0f
        // differ.
        return Float.compare(this.dx, relativeMoveTo.dx) == 0 && Float.compare(this.dy, relativeMoveTo.dy) == 0;
    }

    @Override
    public int hashCode() {
        // dx's hash is multiplied by 31 before dy's hash is added, so swapping the two offsets
        // changes the input to the sum.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public String toString() {
        StringBuilder append = new StringBuilder("RelativeMoveTo(dx=").append(this.dx).append(", dy=");
        return MessageFormatter.appendFloatAndClose(append, this.dy, ')');
    }
}
