// Stand-in for androidx.compose.animation.core.AnimationVector under the name json.parser.Constraints.
package json.parser;

public class Constraints {
    public final float[] values;

    public Constraints(float... values) {
        this.values = values;
    }
}
