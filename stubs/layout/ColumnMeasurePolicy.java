// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name layout.ColumnMeasurePolicy.
package layout;

public interface ColumnMeasurePolicy {
}
