// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under the name f0.n_2.
package f0;

public final class n_2 extends path.segments.PathSegment {
    public final float x;
    public final float y;

    public n_2(float x, float y) {
        super(3, false, false);
        this.x = x;
        this.y = y;
    }
}
