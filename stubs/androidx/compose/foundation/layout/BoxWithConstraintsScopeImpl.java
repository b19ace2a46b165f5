// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl: the width a box may take, in dp.
package androidx.compose.foundation.layout;

public class BoxWithConstraintsScopeImpl implements r.t_2, layout.BoxWithConstraintsScope, app.layout.BoxWithConstraintsScope {
    private final float maxWidth;

    public BoxWithConstraintsScopeImpl(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    /** The screen's width in dp: the renderer lays a box out at most that wide. */
    public static BoxWithConstraintsScopeImpl ofScreen() {
        android.util.DisplayMetrics m = android.content.res.Resources.getSystem().getDisplayMetrics();
        return new BoxWithConstraintsScopeImpl(m.widthPixels / m.density);
    }

    @Override
    public float maxWidthDp() {
        return maxWidth;
    }
}
