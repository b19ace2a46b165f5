// Stand-in for androidx.compose.material3's buttons and divider: a clickable row calling onClick.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** Emits a clickable row around content (a composable with a RowScope receiver). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object content, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("button");
        node.modifier = modifier;
        node.props.put("onClick", onClick);
        node.props.put("enabled", enabled);
        node.props.put("background", 0xFFE0E0E0_00000000L);
        node.props.put("radius", 20f);
        Composables.invoke(content, RowScopeInstance.get(), c, 6);
        c.endNode();
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults) */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed) */
    public static void HorizontalDivider(Object modifier, float thickness, long color, Object composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("divider");
        node.modifier = modifier;
        node.props.put("thickness", thickness);
        node.props.put("color", color);
        c.endNode();
    }
}
