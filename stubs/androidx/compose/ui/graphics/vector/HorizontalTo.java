// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under the name androidx.compose.ui.graphics.vector.HorizontalTo.
package androidx.compose.ui.graphics.vector;

public final class HorizontalTo extends path.segments.PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(3, false, false);
        this.x = x;
    }
}
