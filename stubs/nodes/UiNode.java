// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's instance under the name nodes.UiNode.
package nodes;

public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
