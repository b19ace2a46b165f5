// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow under the name r.I_2.
package r;

public final class I_2 {
    private I_2() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, overflow, content, composer, changed, defaults) */
    public static void a(Object modifier, Object horizontalArrangement, Object verticalArrangement, int a, int b, Object overflow,
            Object content, Object composer, int changed, int defaults) {
        androidx.compose.foundation.layout.Layouts.flowRow(modifier, horizontalArrangement, verticalArrangement, content, composer);
    }
}
