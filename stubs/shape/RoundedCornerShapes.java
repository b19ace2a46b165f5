// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape) under the name shape.RoundedCornerShapes.
package shape;

public final class RoundedCornerShapes {

    public static androidx.compose.foundation.shape.RoundedCornerShape of(float radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }

    private RoundedCornerShapes() {
    }
}
