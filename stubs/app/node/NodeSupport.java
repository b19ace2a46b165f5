// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's instance under the name app.node.NodeSupport.
package app.node;

public final class NodeSupport {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private NodeSupport() {
    }
}
