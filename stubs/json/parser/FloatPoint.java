// Stand-in for androidx.compose.animation.core.FloatSpringSpec (dampingRatio, stiffness, visibilityThreshold) under the name json.parser.FloatPoint.
package json.parser;

/**
 * Only keeps the three values; Compose's FloatSpringSpec also computes the spring's motion from
 * them.
 */
public class FloatPoint implements json.parser.SlotBase {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatPoint(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
