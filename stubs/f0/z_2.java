// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under the name f0.z_2.
package f0;

public final class z_2 extends path.segments.PathSegment {
    public final float dy;

    public z_2(float dy) {
        super(3, false, false);
        this.dy = dy;
    }
}
