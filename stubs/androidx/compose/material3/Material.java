// Stand-in for androidx.compose.material3's components (Surface, Icon, IconButton, dialogs, sheets, menus,
// checkbox, progress, scaffold, snackbar): each emits nodes the renderer shows as plain Views.
package androidx.compose.material3;

import android.view.Gravity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

public final class Material {
    private Material() {
    }

    private static LayoutNode container(Composer c, String kind, Object modifier, long color, Object shape, Object border) {
        LayoutNode node = c.startLeaf(kind);
        node.modifier = modifier;
        if (color != 16L) {
            node.props.put("background", color);
        }
        node.props.put("radius", RoundedCornerShape.radiusOf(shape));
        if (border instanceof androidx.compose.foundation.BorderStroke) {
            node.props.put("border", ((androidx.compose.foundation.BorderStroke) border).element());
        }
        return node;
    }

    /** Runs content with LocalContentColor set to contentColor when given. */
    private static void withContentColor(Composer c, long contentColor, Runnable body) {
        if (contentColor != 0L && contentColor != 16L) {
            c.startProviders(new ProvidedValue(ContentColorKt.LocalContentColor, contentColor));
            body.run();
            c.endProviders();
        } else {
            body.run();
        }
    }

    /** Surface(modifier, shape, color, contentColor, border, content) and its clickable form (onClick != null). */
    public static void surface(Object onClick, boolean enabled, Object modifier, Object shape, long color, long contentColor, Object border,
            Object content, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = container(c, "box", modifier, color, shape, border);
        if (onClick != null) {
            node.props.put("onClick", onClick);
            node.props.put("enabled", enabled);
        }
        withContentColor(c, contentColor, () -> Composables.invoke(content, c, 0));
        c.endNode();
    }

    /** Icon(imageVector, contentDescription, modifier, tint): a placeholder shape in the tint. */
    public static void icon(Object image, Object contentDescription, Object modifier, long tint, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("icon");
        node.modifier = androidx.compose.foundation.layout.Modifiers.then(androidx.compose.foundation.layout.Modifiers.size(androidx.compose.ui.Modifier.Companion, 24), modifier);
        node.props.put("tint", tint == 16L || tint == 0L ? c.consume(ContentColorKt.LocalContentColor) : tint);
        node.props.put("contentDescription", contentDescription == null ? null : contentDescription.toString());
        node.props.put("image", image);
        c.endNode();
    }

    /** IconButton(onClick, modifier, enabled, content) */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object content, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("box");
        // No minimum size is set, unlike Compose's IconButton, which reserves a fixed touch
        // target.
        node.modifier = modifier;
        node.setMeasurePolicy(MeasurePolicy.box(Alignment.Center));
        node.props.put("onClick", onClick);
        node.props.put("enabled", enabled);
        Composables.invoke(content, c, 0);
        c.endNode();
    }

    /** A dialog on top: title, text, then its buttons in a row at the end. */
    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, long containerColor, long titleColor, long textColor, Object composer) {
        Composer c = (Composer) composer;
        // An unspecified or 0L container color falls back to one fixed color, whereas Compose
        // takes its default from the Material theme.
        LayoutNode node = container(c, "dialog", modifier, containerColor == 16L || containerColor == 0L ? 0xFFFFFFFF_00000000L : containerColor, null, null);
        node.props.put("onDismiss", onDismiss);
        node.modifier = androidx.compose.foundation.layout.Modifiers.padding(node.modifier, 24, 24, 24, 24);
        Composables.invoke(icon, c, 0);
        withContentColor(c, titleColor, () -> Composables.invoke(title, c, 0));
        withContentColor(c, textColor, () -> Composables.invoke(text, c, 0));
        LayoutNode row = c.startLeaf("row");
        row.setMeasurePolicy(MeasurePolicy.row(new Arrangement("end", 8), Alignment.CenterVertically));
        row.modifier = androidx.compose.foundation.layout.FillElement.Width;
        Composables.invoke(dismissButton, c, 0);
        Composables.invoke(confirmButton, c, 0);
        c.endNode();
        c.endNode();
    }

    /** ModalBottomSheet / DropdownMenu: a container on top with column content (ColumnScope receiver). */
    public static void sheet(Object onDismiss, Object modifier, long containerColor, long contentColor, Object content, Object composer) {
        Composer c = (Composer) composer;
        // The same fixed fallback color is used here instead of the theme default.
        LayoutNode node = container(c, "dialog", modifier, containerColor == 16L || containerColor == 0L ? 0xFFFFFFFF_00000000L : containerColor, null, null);
        node.props.put("onDismiss", onDismiss);
        withContentColor(c, contentColor, () -> Composables.invoke(content, RowScopeInstance.get(), c, 0));
        c.endNode();
    }

    /** DropdownMenuItem(text, onClick, ..., enabled): a clickable row showing text. */
    public static void menuItem(Object text, Object onClick, Object modifier, Object leading, Object trailing, boolean enabled, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("row");
        node.setMeasurePolicy(MeasurePolicy.row(Arrangement.Start, Alignment.CenterVertically));
        node.modifier = androidx.compose.foundation.layout.Modifiers.padding(modifier, 12, 12, 12, 12);
        node.props.put("onClick", onClick);
        node.props.put("enabled", enabled);
        Composables.invoke(leading, c, 0);
        Composables.invoke(text, c, 0);
        Composables.invoke(trailing, c, 0);
        c.endNode();
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors: CheckboxColors E.F_2, or null for the defaults) */
    public static void checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("check");
        node.modifier = modifier;
        node.props.put("checked", checked);
        node.props.put("colors", colors instanceof E.F_2 ? colors : E.F_2.defaults());
        node.props.put("onCheckedChange", onCheckedChange);
        // A null onCheckedChange also disables the box here, whereas Compose only makes it
        // non-interactive and keeps its enabled look.
        node.props.put("enabled", enabled && onCheckedChange != null);
        c.endNode();
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors: SwitchColors or null) */
    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("switch");
        node.modifier = modifier;
        node.props.put("checked", checked);
        node.props.put("colors", colors);
        node.props.put("onCheckedChange", onCheckedChange);
        // As with the checkbox, a null callback disables the switch here, unlike Compose.
        node.props.put("enabled", enabled && onCheckedChange != null);
        c.endNode();
    }

    public static void progress(Object modifier, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("progress");
        node.modifier = modifier;
        c.endNode();
    }

    /** Scaffold: top bar, content (given zero padding), bottom bar, snackbar host and button, in a column. */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, long containerColor,
            long contentColor, Object content, Object composer) {
        Composer c = (Composer) composer;
        // A Scaffold fills the screen.
        LayoutNode node = container(c, "column", androidx.compose.foundation.layout.Modifiers.then(
                androidx.compose.foundation.layout.FillElement.Size, modifier), containerColor, null, null);
        node.setMeasurePolicy(MeasurePolicy.column(Arrangement.Top, Alignment.Start));
        withContentColor(c, contentColor, () -> {
            Composables.invoke(topBar, c, 0);
            LayoutNode body = c.startLeaf("box");
            body.modifier = androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
            Composables.invoke(content, new r.c0_2(0, 0, 0, 0), c, 0);
            c.endNode();
            Composables.invoke(bottomBar, c, 0);
            // The snackbar host and floating action button come after the bottom bar in the
            // column, whereas Compose floats them above the content.
            Composables.invoke(snackbarHost, c, 0);
            Composables.invoke(fab, c, 0);
        });
        c.endNode();
    }

    /** SnackbarHost(state, modifier, snackbar): shows snackbar(data) while the state has data. */
    public static void snackbarHost(Object state, Object modifier, Object snackbar, Object composer) {
        Composer c = (Composer) composer;
        Object data = state instanceof SnackbarHostState ? ((SnackbarHostState) state).b.getValue() : null;
        c.startReplaceGroup(-1000777);
        // No timer runs here: the data stays shown until the state's value changes, while
        // Compose's host dismisses it after its duration.
        if (data != null) {
            if (snackbar != null) {
                // modifier is not applied when a snackbar lambda is given, unlike Compose's
                // SnackbarHost.
                Composables.invoke(snackbar, data, c, 0);
            } else {
                TextKt.Text(((E.V1_2) data).getMessage(), modifier, 16L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, c, 0, 0, -4);
            }
        }
        c.endReplaceGroup();
    }

    /** Snackbar(modifier, ..., containerColor, contentColor, content) */
    public static void snackbar(Object modifier, Object shape, long containerColor, long contentColor, Object content, Object composer) {
        Composer c = (Composer) composer;
        container(c, "box", modifier, containerColor, shape, null);
        withContentColor(c, contentColor, () -> Composables.invoke(content, c, 0));
        c.endNode();
    }

    static int gravityEnd() {
        return Gravity.END;
    }
}
