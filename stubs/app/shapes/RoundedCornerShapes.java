// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape) under the name app.shapes.RoundedCornerShapes.
package app.shapes;

public final class RoundedCornerShapes {

    public static androidx.compose.foundation.shape.RoundedCornerShape create(float radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }

    private RoundedCornerShapes() {
    }
}
