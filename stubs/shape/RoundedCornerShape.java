// Stand-in for androidx.compose.ui.graphics.Shape / foundation.shape.RoundedCornerShape under the name shape.RoundedCornerShape.
package shape;

public interface RoundedCornerShape {
}
