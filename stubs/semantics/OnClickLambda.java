// Stand-in for androidx.compose.ui.semantics.Role under the name semantics.OnClickLambda (as its callers pass it).
package semantics;

public class OnClickLambda extends semantics.SemanticRole {
    public OnClickLambda(int value) {
        super(value);
    }
}
