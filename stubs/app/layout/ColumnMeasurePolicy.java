// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name app.layout.ColumnMeasurePolicy.
package app.layout;

public interface ColumnMeasurePolicy {
}
