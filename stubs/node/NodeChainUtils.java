// Stand-in for androidx.compose.ui.node.DelegatableNodeKt under the name node.NodeChainUtils (pop, addChildren).
package node;

public final class NodeChainUtils {
    private NodeChainUtils() {
    }

    /** The last node of the stack, removed; null when the stack is null or empty. */
    public static modifier.BaseKeyListener pop(vector.NodeVector stack) {
        return stack == null || !stack.isNotEmpty() ? null : (modifier.BaseKeyListener) stack.removeAt(stack.size - 1);
    }

    /** Adds the node's child, the first of its chain below it. */
    public static void addChildren(vector.NodeVector stack, modifier.BaseKeyListener node) {
        if (node.child != null) {
            stack.add(node.child);
        }
    }
}
