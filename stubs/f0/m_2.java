// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under the name f0.m_2.
package f0;

public final class m_2 extends path.segments.PathSegment {
    public final float x;
    public final float y;

    public m_2(float x, float y) {
        super(3, false, false);
        this.x = x;
        this.y = y;
    }
}
