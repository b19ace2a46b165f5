/*
 * Path segment carrying one float offset dy in a final field. It is built with the same
 * PathSegment arguments as RelativeHorizontalTo.
 */
package path.segments;

import app.util.MessageFormatter;

public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3, false, false);
        this.dy = dy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires this exact type, so this segment and a RelativeHorizontalTo with the same
        // offset value never match. Float.compare makes NaN equal to NaN.
        return (obj instanceof RelativeVerticalTo) && Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dy);
    }

    public String toString() {
        return MessageFormatter.appendFloatAndClose(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
