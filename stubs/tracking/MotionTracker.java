// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker under the name tracking.MotionTracker; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package tracking;

public class MotionTracker {
    public final tracking.AxisTracker xAxis = new tracking.AxisTracker();
    public final tracking.AxisTracker yAxis = new tracking.AxisTracker();
    public long lastTime;
}
