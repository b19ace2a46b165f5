// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's instance under the name app.node.UiNode.
package app.node;

public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
