// Stand-in for foundation.gestures.ScrollingLogic under the name gestures.ScrollLogic; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package gestures;

public class ScrollLogic {
    public gestures.Axis orientation = gestures.Axis.Vertical;
    public int source;
    public nested.ScrollDispatcher dispatcher;
    public static final class Status {
        public boolean isActive() {
            return false;
        }

        public boolean isPending() {
            return false;
        }
    }

    public final Status status = new Status();
    public Object connection;
    public Object scrollScope;

    public static void dispatch(ScrollLogic logic, Object scope, long delta, int source) {
    }
}
