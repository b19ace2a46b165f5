// Stand-in for androidx.compose.foundation.lazy's LazyColumn and LazyRow: every item composed, shown in a scrolling list.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content, composer, changed, defaults) */
    public static void LazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        // state, reverseLayout, flingBehavior and userScrollEnabled are ignored, unlike Compose.
        lazy(true, modifier, contentPadding, arrangement, alignment, content, composer);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
     * userScrollEnabled, content, composer, changed, defaults) */
    public static void LazyRow(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        lazy(false, modifier, contentPadding, arrangement, alignment, content, composer);
    }

    public static void lazy(boolean vertical, Object modifier, Object contentPadding, Object arrangement, Object alignment, Object content,
            Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf(vertical ? "lazy" : "lazyRow");
        // Content padding pads the whole list here, whereas Compose pads inside the scrolled
        // content.
        node.modifier = androidx.compose.foundation.layout.Modifiers.padding(modifier, contentPadding);
        MeasurePolicy p = vertical ? MeasurePolicy.column(arrangement, alignment) : MeasurePolicy.row(arrangement, alignment);
        node.measurePolicy = p;
        LazyListScopeImpl scope = new LazyListScopeImpl();
        Composables.call1(content, scope);
        scope.compose(c);
        c.endNode();
    }
}
