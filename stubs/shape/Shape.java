// Stand-in for androidx.compose.ui.graphics.Shape / foundation.shape.RoundedCornerShape under the name shape.Shape.
package shape;

public interface Shape {
}
