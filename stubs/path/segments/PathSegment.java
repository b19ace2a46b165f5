// Stand-in for androidx.compose.ui.graphics.vector.PathNode under the name path.segments.PathSegment: the base of
// every path command (the first-commit Relative* commands and the obfuscated ones).
package path.segments;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    /** (defaults mask, isCurve, isQuad) */
    protected PathSegment(int mask, boolean isCurve, boolean isQuad) {
        this.isCurve = (mask & 1) == 0 && isCurve;
        this.isQuad = (mask & 2) == 0 && isQuad;
    }
}
