// Stand-in for foundation scroll helper under the name scroll.ScrollSupport; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package scroll;

public final class ScrollSupport {
    public static void apply(Object target, float delta) {
    }
}
