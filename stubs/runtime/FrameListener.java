// Stand-in for Choreographer.FrameCallback under the name runtime.FrameListener; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package runtime;

public class FrameListener implements android.view.Choreographer.FrameCallback {
    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
