/*
 * Path segment with two float offset pairs, dx1/dy1 and dx2/dy2, in final fields. It is
 * constructed with the same PathSegment arguments as RelativeCurveTo, though it stores one pair
 * fewer. Its fields match RelativeQuadTo's, yet the two never compare equal because equals
 * requires this exact type.
 */
package path.segments;

import app.util.MessageFormatter;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2, true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        // Compares each coordinate with Float.compare and returns false at the first difference.
        // NaN equals NaN, and 0.0f differs from -0.0f.
        if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0) {
            return false;
        }
        return Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the same hashing scheme as RelativeQuadTo, so equal offsets in the two types give
        // equal hashes. equals still tells the two types apart.
        return Float.hashCode(this.dy2) + MessageFormatter.combineFloatHash(this.dx2, MessageFormatter.combineFloatHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder append = new StringBuilder("RelativeReflectiveCurveTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=");
        return MessageFormatter.appendFloatAndClose(append, this.dy2, ')');
    }
}
