// Stand-in for androidx.compose.foundation.layout Row/Column measure policy factories under the name layout.RowKt.
package layout;

public final class RowKt {
    private RowKt() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.row(arrangement, alignment);
    }
}
