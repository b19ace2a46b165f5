// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow under the name layout.FlowRows.
package layout;

public final class FlowRows {
    private FlowRows() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, overflow, content, composer, changed, defaults) */
    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, int a, int b, Object overflow,
            Object content, Object composer, int changed, int defaults) {
        androidx.compose.foundation.layout.Layouts.flowRow(modifier, horizontalArrangement, verticalArrangement, content, composer);
    }
}
