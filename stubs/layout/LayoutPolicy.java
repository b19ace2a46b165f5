// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name layout.LayoutPolicy.
package layout;

public interface LayoutPolicy {
}
