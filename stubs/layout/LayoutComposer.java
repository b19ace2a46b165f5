// Stand-in for androidx.compose.foundation.layout Row/Column measure policy factories under the name layout.LayoutComposer.
package layout;

/**
 * All three ignore composer and changed, so no policy is remembered in the composition here.
 */
public final class LayoutComposer {
    private LayoutComposer() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.row(arrangement, alignment);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rememberLayoutPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.rowOrColumn(arrangement, alignment);
    }

    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.rowOrColumn(arrangement, alignment);
    }
}
