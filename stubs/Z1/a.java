// Stand-in for an R8 horizontally merged static class (obfuscated Z1.a): kotlin listOf, the app's byte and rate formatters and its clickable statistics text, Compose LazyLayout and its scrollable modifier.
package Z1;

import app.ui2.PrimitiveDecoder;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a {
    private a() {
    }

    public static List i0(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static String a0(long bytes) {
        return PrimitiveDecoder.formatBytes(bytes);
    }

    public static String b0(double bytesPerSecond) {
        return PrimitiveDecoder.formatBitrate(bytesPerSecond);
    }

    /** The statistics entry text (PrimitiveDecoder.clickableText under its other merged name). */
    public static void G(String text, boolean highlighted, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PrimitiveDecoder.clickableText(text, highlighted, onClick, composer, changed, defaults);
    }

    /** The lazy layout's scrollable modifier: it scrolls along its orientation while user scrolling is on. */
    public static androidx.compose.ui.Modifier n0(Object modifier, Object state, p.V_2 orientation, boolean userScrollEnabled,
            boolean reverseLayout, Object flingBehavior, Object interactionSource, Object composer) {
        if (!userScrollEnabled) {
            return androidx.compose.foundation.layout.Modifiers.same(modifier);
        }
        return orientation == p.V_2.Horizontal ? androidx.compose.foundation.layout.Modifiers.horizontalScroll(modifier)
                : androidx.compose.foundation.layout.Modifiers.verticalScroll(modifier);
    }

    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): a lazy node that composes every
     * item (the renderer shows them in a scrolling view).
     */
    public static void E(Object itemProvider, Object modifier, Object prefetchState, Object measurePolicy,
            androidx.compose.runtime.Composer composer, int changed) {
        Object provider = itemProvider instanceof kotlin.jvm.functions.Function0
                ? ((kotlin.jvm.functions.Function0) itemProvider).invoke() : itemProvider;
        androidx.compose.ui.node.LayoutNode node = composer.startLeaf("lazy");
        node.modifier = modifier;
        node.measurePolicy = measurePolicy;
        if (provider instanceof E.P0_2.Items) {
            ((E.P0_2.Items) provider).compose(composer);
        }
        composer.endNode();
    }
}
