// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under the name f0.u_2.
package f0;

public final class u_2 extends path.segments.PathSegment {
    public final float dx;
    public final float dy;

    public u_2(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }
}
