// Stand-in for androidx.compose.ui.graphics.Shape / foundation.shape.RoundedCornerShape under the name w.d_2.
package w;

public interface d_2 {
}
