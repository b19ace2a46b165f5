// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape) under the name w.e_2.
package w;

public final class e_2 {
    public static final androidx.compose.foundation.shape.RoundedCornerShape a = androidx.compose.foundation.shape.RoundedCornerShape.Circle;

    public static androidx.compose.foundation.shape.RoundedCornerShape a(float radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }

    private e_2() {
    }
}
