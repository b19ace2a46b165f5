// Stand-in for androidx.compose.ui.graphics.Shape / foundation.shape.RoundedCornerShape under the name shape.RoundedShape.
package shape;

public interface RoundedShape {
}
