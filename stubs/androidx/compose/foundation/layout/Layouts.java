// Stand-in for androidx.compose.foundation.layout's Box, Spacer, BoxWithConstraints and FlowRow: each emits a node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

public final class Layouts {
    private Layouts() {
    }

    /**
     * Emits an empty leaf: unlike Compose's Box, this stub composes no content.
     */
    public static void box(Object modifier, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("box");
        node.modifier = modifier;
        c.endNode();
    }

    public static void spacer(Object composer, Object modifier) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("spacer");
        node.modifier = modifier;
        c.endNode();
    }

    public static void boxWithConstraints(Object modifier, Object alignment, Object content, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("box");
        node.modifier = modifier;
        node.setMeasurePolicy(MeasurePolicy.box(alignment));
        // The scope always reports the full screen width, unlike Compose, which passes the box's
        // own incoming constraints.
        Composables.invoke(content, BoxWithConstraintsScopeImpl.ofScreen(), c, 0);
        c.endNode();
    }

    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object content, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("flow");
        node.modifier = modifier;
        Arrangement h = horizontalArrangement instanceof Arrangement ? (Arrangement) horizontalArrangement : Arrangement.Start;
        Arrangement v = verticalArrangement instanceof Arrangement ? (Arrangement) verticalArrangement : Arrangement.Top;
        node.props.put("hspacing", h.spacing);
        node.props.put("vspacing", v.spacing);
        Composables.invoke(content, RowScopeInstance.get(), c, 0);
        c.endNode();
    }
}
