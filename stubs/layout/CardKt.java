// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow under the name layout.CardKt (card headers).
package layout;

public final class CardKt {
    private CardKt() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults) */
    public static void card(Object modifier, Object horizontalArrangement, Object verticalArrangement, int a, int b, Object overflow,
            Object content, Object composer, int changed, int defaults) {
        FlowRows.flowRow(modifier, horizontalArrangement, verticalArrangement, a, b, overflow, content, composer, changed, defaults);
    }
}
