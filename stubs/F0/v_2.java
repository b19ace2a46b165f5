// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under the obfuscated name F0.v_2.
package F0;

public class v_2 implements F0.L_2 {
    @Override
    public boolean masks() {
        return true;
    }
}
