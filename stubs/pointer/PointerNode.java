// Stand-in for a pointer input node (queue) under the name pointer.PointerNode; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package pointer;

public class PointerNode {
    public final java.util.List<Object> queue = new java.util.ArrayList<>();
}
