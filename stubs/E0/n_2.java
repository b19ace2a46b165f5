// Stand-in for androidx.compose.ui.text.font.FontFamily under the name E0.n_2.
package E0;

public interface n_2 {
}
