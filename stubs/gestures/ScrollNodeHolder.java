// Stand-in for a scroll node holder (logic) under the name gestures.ScrollNodeHolder; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package gestures;

public class ScrollNodeHolder {
    public final gestures.ScrollLogic logic = new gestures.ScrollLogic();
}
