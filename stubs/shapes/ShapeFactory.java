// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape) under the name shapes.ShapeFactory.
package shapes;

public final class ShapeFactory {

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }

    private ShapeFactory() {
    }
}
