// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D under the name tracking.AxisTracker; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package tracking;

public class AxisTracker {
    public tracking.Sample[] samples = new tracking.Sample[20];
    public int index;

    public float calculate(float maximumVelocity) {
        return 0f;
    }
}
