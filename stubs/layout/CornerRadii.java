// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape(4 corners) under the name layout.CornerRadii.
package layout;

public class CornerRadii extends androidx.compose.foundation.shape.RoundedCornerShape {
    public CornerRadii(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
