// Stand-in for a DisposableEffect result that undoes one registration (owner, kind, item) under the name json.parser.DisposeAction; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package json.parser;

public class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object item;

    public DisposeAction(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void dispose() {
        if (owner instanceof json.parser.TreeNode) {
            ((json.parser.TreeNode) owner).children.remove(item);
            ((json.parser.TreeNode) owner).handlers.remove(item);
        }
    }
}
