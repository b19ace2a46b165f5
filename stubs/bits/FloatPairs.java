// Stand-in for androidx.compose.ui.util packFloats under the name bits.FloatPairs; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package bits;

public final class FloatPairs {
    public static long pack(float a, float b) {
        return androidx.compose.ui.geometry.Geometry.pack(a, b);
    }
}
