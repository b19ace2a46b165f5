// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under the name q0.j_2.
package q0;

public final class j_2 {
    public static final androidx.compose.ui.node.UiNodeFunction0 b = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
    public static final androidx.compose.ui.node.UiNodeFunction2 f = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
    public static final androidx.compose.ui.node.UiNodeFunction2 e = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.UiNodeFunction2 g = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.UiNodeFunction2 d = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;

    private j_2() {
    }
}
