/*
 * Path segment holding three pairs of float offsets, dx1/dy1, dx2/dy2 and dx3/dy3, in final
 * fields. It passes PathSegment the same constructor arguments that RelativeReflectiveCurveTo
 * uses. Equality, hashing and the text form all walk the pairs in that order.
 */
package path.segments;

import app.util.MessageFormatter;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dx3;
    public final float dy1;
    public final float dy2;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2, true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode. The checks stop at the first differing
        // coordinate.
        if (Float.compare(this.dx1, relativeCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeCurveTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeCurveTo.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, relativeCurveTo.dy2) != 0) {
            return false;
        }
        return Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes dx1 first and multiplies by 31 at each step, nesting one helper call per further
        // coordinate. dy3 is added last.
        return Float.hashCode(this.dy3) + MessageFormatter.combineFloatHash(this.dx3, MessageFormatter.combineFloatHash(this.dy2, MessageFormatter.combineFloatHash(this.dx2, MessageFormatter.combineFloatHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    public String toString() {
        // The last coordinate and the closing parenthesis are handed to
        // MessageFormatter.appendFloatAndClose to finish the text.
        StringBuilder append = new StringBuilder("RelativeCurveTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=").append(this.dy2).append(", dx3=").append(this.dx3).append(", dy3=");
        return MessageFormatter.appendFloatAndClose(append, this.dy3, ')');
    }
}
