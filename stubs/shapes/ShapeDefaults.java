// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape) under the name shapes.ShapeDefaults.
package shapes;

public final class ShapeDefaults {
    public static final androidx.compose.foundation.shape.RoundedCornerShape rectangle = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }

    private ShapeDefaults() {
    }
}
