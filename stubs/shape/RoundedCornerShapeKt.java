// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape) under the name shape.RoundedCornerShapeKt.
package shape;

public final class RoundedCornerShapeKt {

    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }

    private RoundedCornerShapeKt() {
    }
}
