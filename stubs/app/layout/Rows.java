// Stand-in for androidx.compose.foundation.layout Row/Column measure policy factories under the name app.layout.Rows.
package app.layout;

public final class Rows {
    private Rows() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.row(arrangement, alignment);
    }
}
