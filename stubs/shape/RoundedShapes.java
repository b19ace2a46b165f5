// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape) under the name shape.RoundedShapes.
package shape;

public final class RoundedShapes {
    public static final androidx.compose.foundation.shape.RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShape.Circle;

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }

    private RoundedShapes() {
    }
}
