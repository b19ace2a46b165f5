// Stand-in for androidx.compose.ui.layout.MeasurePolicy: says how the renderer lays children out.
package androidx.compose.ui.layout;

public class MeasurePolicy {
    /** column, row or box */
    public final String kind;
    /** Arrangement spacing in dp between children (spacedBy), 0 when none. */
    public final float spacing;
    /** Gravity of the children across the main axis (android.view.Gravity), 0 when none. */
    public final int gravity;

    public MeasurePolicy(String kind, float spacing, int gravity) {
        this.kind = kind;
        this.spacing = spacing;
        this.gravity = gravity;
    }

    public String nodeKind() {
        return kind;
    }
}
