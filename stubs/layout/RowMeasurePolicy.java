// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name layout.RowMeasurePolicy.
package layout;

public interface RowMeasurePolicy {
}
