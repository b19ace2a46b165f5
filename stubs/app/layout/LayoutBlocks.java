// Stand-in for androidx.compose.foundation.layout's Spacer and BoxWithConstraints under the name app.layout.LayoutBlocks.
package app.layout;

public final class LayoutBlocks {
    private LayoutBlocks() {
    }

    public static void spacer(Object composer, Object modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(composer, modifier);
    }

    public static void boxWithConstraints(Object modifier, Object alignment, boolean propagateMinConstraints, Object content, Object composer, int changed) {
        // Ignores propagateMinConstraints, which Compose's BoxWithConstraints passes to the
        // content as minimum constraints.
        androidx.compose.foundation.layout.Layouts.boxWithConstraints(modifier, alignment, content, composer);
    }
}
