// Stand-in for androidx.compose.ui.text.input.VisualTransformation.Companion under the obfuscated name F0.K_2 (d: None).
package F0;

public final class K_2 {
    public static final F0.L_2 d = new F0.L_2() {
    };

    private K_2() {
    }
}
