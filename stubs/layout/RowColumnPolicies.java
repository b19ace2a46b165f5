// Stand-in for androidx.compose.foundation.layout Row/Column measure policy factories under the name layout.RowColumnPolicies.
package layout;

public final class RowColumnPolicies {
    private RowColumnPolicies() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy rememberRowColumnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.rowOrColumn(arrangement, alignment);
    }
}
