// Stand-in for CompositionLocalConsumerModifierNode.currentValueOf under the name uinode.LocalReader; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package uinode;

public final class LocalReader {
    public static Object currentValue(Object node, Object local) {
        return ((androidx.compose.runtime.CompositionLocal) local).defaultValue();
    }
}
