// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name layout.ColumnPolicy.
package layout;

public interface ColumnPolicy {
}
