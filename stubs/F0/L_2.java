// Stand-in for androidx.compose.ui.text.input.VisualTransformation under the obfuscated name F0.L_2.
package F0;

public interface L_2 {
    /** Whether the text is shown masked (password). */
    default boolean masks() {
        return false;
    }
}
