// Stand-in for androidx.compose.ui.graphics.Shape / foundation.shape.RoundedCornerShape under the name shapes.Shape.
package shapes;

public interface Shape {
}
