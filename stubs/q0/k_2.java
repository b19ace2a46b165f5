// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's instance under the name q0.k_2.
package q0;

public final class k_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion c = androidx.compose.ui.node.ComposeUiNode.Companion;

    private k_2() {
    }
}
