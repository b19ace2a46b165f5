// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box policy) under the name measure.MeasurePolicy.
package measure;

public interface MeasurePolicy {
}
