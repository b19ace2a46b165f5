// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's instance under the name node.ComposeUiNodeCompanion.
package node;

public final class ComposeUiNodeCompanion {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNodeCompanion() {
    }
}
