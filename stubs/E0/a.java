// Stand-in for androidx.compose.ui.graphics.Shape / foundation.shape.RoundedCornerShape under the name E0.a.
package E0;

public interface a {
}
