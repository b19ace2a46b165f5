// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under the name path.segments.A_2.
package path.segments;

public final class A_2 extends path.segments.PathSegment {
    public final float y;

    public A_2(float y) {
        super(3, false, false);
        this.y = y;
    }
}
