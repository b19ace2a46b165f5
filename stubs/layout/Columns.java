// Stand-in for androidx.compose.foundation.layout Row/Column measure policy factories under the name layout.Columns.
package layout;

public final class Columns {
    private Columns() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.column(arrangement, alignment);
    }
}
