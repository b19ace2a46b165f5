// Stand-in for androidx.compose.ui.graphics.Shape / foundation.shape.RoundedCornerShape under the name app.shapes.Shape.
package app.shapes;

public interface Shape {
}
