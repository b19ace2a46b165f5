// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name o0.F_2.
package o0;

public interface F_2 {
}
