// Stand-in for androidx.compose.ui.graphics.Shape / foundation.shape.RoundedCornerShape under the name style.Shape.
package style;

public interface Shape {
}
