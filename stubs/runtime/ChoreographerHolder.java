// Stand-in for AndroidUiDispatcher (choreographer) under the name runtime.ChoreographerHolder; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package runtime;

public class ChoreographerHolder {
    public Object choreographer = android.view.Choreographer.getInstance();
}
