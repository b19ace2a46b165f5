// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name app.measure.MeasurePolicy.
package app.measure;

public interface MeasurePolicy {
}
