/*
 * Path segment holding two float offset pairs, dx1/dy1 and dx2/dy2, in final fields. It is created
 * with the same PathSegment arguments as RelativeReflectiveQuadTo. equals, hashCode and toString
 * all take the values in the order dx1, dy1, dx2, dy2.
 */
package path.segments;

import app.util.MessageFormatter;

public final class RelativeQuadTo extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1, false, true);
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
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        // Returns false at the first coordinate that Float.compare finds different. NaN matches
        // NaN, and 0.0f differs from -0.0f.
        if (Float.compare(this.dx1, relativeQuadTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeQuadTo.dy1) != 0) {
            return false;
        }
        return Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from dx1 times 31, folds dy1 and dx2 through the MessageFormatter helper with
        // multiplier 31, and adds dy2 last.
        return Float.hashCode(this.dy2) + MessageFormatter.combineFloatHash(this.dx2, MessageFormatter.combineFloatHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder append = new StringBuilder("RelativeQuadTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=");
        return MessageFormatter.appendFloatAndClose(append, this.dy2, ')');
    }
}
