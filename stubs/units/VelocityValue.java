// Stand-in for androidx.compose.ui.unit.Velocity under the name units.VelocityValue; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package units;

public final class VelocityValue {
    public static float getX(long v) {
        return androidx.compose.ui.geometry.Geometry.first(v);
    }

    public static float getY(long v) {
        return androidx.compose.ui.geometry.Geometry.second(v);
    }

    public static String format(long v) {
        return "(" + getX(v) + ", " + getY(v) + ") px/sec";
    }
}
