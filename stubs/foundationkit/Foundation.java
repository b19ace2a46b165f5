// Stand-in for androidx.compose.foundation's LazyColumn and BorderStroke under the name foundationkit.Foundation.
package foundationkit;

public final class Foundation {
    private Foundation() {
    }

    public static n.u_2 border(float width, long color) {
        return new n.u_2(width, color);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content, composer, changed, defaults) */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
