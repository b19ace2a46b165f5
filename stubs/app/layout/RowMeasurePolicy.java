// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name app.layout.RowMeasurePolicy.
package app.layout;

public interface RowMeasurePolicy {
}
