// Stand-in for androidx.compose.ui.Modifier.Node under the name modifier.BaseKeyListener: a node of a modifier chain
// (node: its owner, child, kind bits, attachment). Focus here is the Views' own, so Compose's focus node chain that ProxyViewModelAction walks stays empty.
package modifier;

public class BaseKeyListener {
    public BaseKeyListener node = this;
    public BaseKeyListener child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
}
