// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under the name androidx.compose.ui.graphics.vector.RelativeHorizontalTo.
package androidx.compose.ui.graphics.vector;

/**
 * Equality here is by identity, unlike Compose's data class, which compares dx.
 */
public final class RelativeHorizontalTo extends path.segments.PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3, false, false);
        this.dx = dx;
    }
}
