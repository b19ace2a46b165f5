// Stand-in for WrappedComposition's content lambda under the name platform.ContentWrapper; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public class ContentWrapper implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ContentWrapper(platform.CompositionWrapper holder, Object content, int kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
