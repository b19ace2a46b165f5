// Stand-in for androidx.compose.ui.node.DelegatingNode under the name node.DelegatingNode (delegate: first delegate).
package node;

public class DelegatingNode extends modifier.BaseKeyListener {
    public modifier.BaseKeyListener delegate;
}
