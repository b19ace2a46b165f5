// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under the obfuscated name x0.t_2.
package x0;

public class t_2 {
    public final String name;

    public t_2(String name) {
        this.name = name;
    }
}
