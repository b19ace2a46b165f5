// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name layout.RowPolicy.
package layout;

public interface RowPolicy {
}
