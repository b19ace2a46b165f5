// Stand-in for a vectorized animation spec (x, y, vector) under the name app.app.util.OffsetTransform.
package app.app.util;

public class OffsetTransform {
    public final float x;
    public final float y;
    public final json.parser.Constraints constraints;

    public OffsetTransform(float x, float y, json.parser.Constraints constraints) {
        this.x = x;
        this.y = y;
        this.constraints = constraints;
    }
}
