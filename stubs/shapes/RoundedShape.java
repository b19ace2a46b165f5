// Stand-in for androidx.compose.ui.graphics.Shape / foundation.shape.RoundedCornerShape under the name shapes.RoundedShape.
package shapes;

public interface RoundedShape {
}
