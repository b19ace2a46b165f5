// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke: a stroke style for DrawScope.
package androidx.compose.ui.graphics.drawscope;

/**
 * Every argument is required here, unlike Compose's Stroke, which gives each one a default.
 */
public class Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final Object pathEffect;

    public Stroke(float width, float miter, int cap, int join, Object pathEffect) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }
}
