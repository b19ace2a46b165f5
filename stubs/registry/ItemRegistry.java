// Stand-in for a registry of items under the name registry.ItemRegistry; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package registry;

public class ItemRegistry {
    public final java.util.Set<Object> items = new java.util.HashSet<>();
}
