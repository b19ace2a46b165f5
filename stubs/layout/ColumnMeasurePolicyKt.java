// Stand-in for androidx.compose.foundation.layout Row/Column measure policy factories under the name layout.ColumnMeasurePolicyKt.
package layout;

public final class ColumnMeasurePolicyKt {
    private ColumnMeasurePolicyKt() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.column(arrangement, alignment);
    }
}
