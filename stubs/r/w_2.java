// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name r.w_2.
package r;

public interface w_2 {
}
