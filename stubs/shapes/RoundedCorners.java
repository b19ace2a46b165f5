// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape) under the name shapes.RoundedCorners.
package shapes;

public final class RoundedCorners {

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }

    private RoundedCorners() {
    }
}
