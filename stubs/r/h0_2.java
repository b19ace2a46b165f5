// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name r.h0_2.
package r;

public interface h0_2 {
}
