// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (and CircleShape, RectangleShape):
// a corner radius in dp the renderer rounds backgrounds and borders with.
package androidx.compose.foundation.shape;

public class RoundedCornerShape implements w.d_2, app.shapes.Shape, shapes.Shape, shape.Shape, style.Shape, E0.a, shapes.RoundedShape,
        shape.RoundedCornerShape, shape.RoundedShape {
    public static final RoundedCornerShape Circle = new RoundedCornerShape(1000);
    public static final RoundedCornerShape Rectangle = new RoundedCornerShape(0);

    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart): the largest corner is used. */
    public RoundedCornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this(Math.max(Math.max(topStart, topEnd), Math.max(bottomEnd, bottomStart)));
    }

    public static RoundedCornerShape of(float radius) {
        return new RoundedCornerShape(radius);
    }

    /** The radius of any shape spelling, 0 for others. */
    public static float radiusOf(Object shape) {
        return shape instanceof RoundedCornerShape ? ((RoundedCornerShape) shape).radius : 0f;
    }
}
