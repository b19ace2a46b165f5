// Stand-in for androidx.compose.ui.semantics.Role under the name semantics.SemanticRole.
package semantics;

public class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
