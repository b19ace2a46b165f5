package app.widgets;

import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.ui3.PackageFilters;
import app.ui3.ProxyModeItem;

/** The header's section chips: a mode's icon and title on the nav-selected fill when selected, tapping selects it. */
public final class ModeChips {
    private ModeChips() {
    }

    /** modeChip(mode, selected, showDot, onClick): a {@link ProxyModeItem} in a rounded, clickable chip. */
    public static void modeChip(PackageFilters mode, boolean selected, boolean showDot, Object onClick, Object composer, int changed) {
        Composer c = (Composer) composer;
        BentoColors colors = (BentoColors) c.consume(AppComponents.LocalColors);
        LayoutNode node = c.startLeaf("box");
        node.setMeasurePolicy(MeasurePolicy.box(Alignment.CenterStart));
        node.props.put("onClick", onClick);
        node.props.put("enabled", true);
        node.props.put("background", selected ? colors.navSelected : colors.chip);
        node.props.put("radius", 12f);
        Composables.invoke(new ProxyModeItem(mode, selected ? colors.accent : colors.muted, selected, showDot, colors), c, 0);
        c.endNode();
    }
}
