// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name app.layout.RowPolicy.
package app.layout;

public interface RowPolicy {
}
