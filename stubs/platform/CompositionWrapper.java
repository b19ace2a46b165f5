// Stand-in for compose-ui's WrappedComposition under the name platform.CompositionWrapper; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public class CompositionWrapper {
    public interface Original {
        void setContent(Object content);
    }

    public boolean disposed;
    public composable.ComposableLambda content;
    public androidx.lifecycle.Lifecycle lifecycle;
    public Original original;
}
