/*
 * Draws a full-width status strip: a divider, then a row with a small colored dot, the session's
 * status text and a rounded badge. Construction captures the colors, the dot color, the session
 * state and the active flag. Invoke reads them on each composition and emits two nested layout
 * nodes, an outer column and an inner row, which are closed in reverse order at the end.
 */
package app.ui3;

import app.bento.BentoColors;
import app.core.AppTypography;
import app.core.ButtonImpl;
import app.core.LocalAppTheme;
import app.core.Surface;
import app.core.Text;
import app.model.VpnSessionState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import draw.RangeUtils;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import lambda.ComposableLambda;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.Weights;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.CompositionLocalMap;
import shape.RoundedShape;
import shape.RoundedShapes;
import style.Shape;
import text.TextStyle;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import app.util.MessageFormatter;

import androidx.compose.foundation.layout.FillElement;

/** Status bar: divider, colored status dot, status text and a badge. */
public final class StatusSection implements Function2 {
    /**
     * A packed color used only as the dot's background fill.
     */
    public final long color;
    /**
     * Passed to ProxyStatusText, which draws the badge content from it.
     */
    public final boolean isActive;
    public final BentoColors theme;
    /**
     * Only its statusText is read, as the strip's main text.
     */
    public final VpnSessionState state;

    public StatusSection(BentoColors theme, long color, VpnSessionState state, boolean isActive) {
        this.theme = theme;
        this.color = color;
        this.state = state;
        this.isActive = isActive;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // Skips the whole strip when the low two bits of changed equal 2 and the composer allows
        // skipping. skipToGroupEnd keeps the group structure intact.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.isSkipping()) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, fillElement);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.factory;
            // The outer column node is reused during recomposition and created from the factory
            // only while inserting.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposerOps.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ComposerOps.update(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                MessageFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposerOps.update(setModifier, composer, materialized);
            BentoColors colors = this.theme;
            // The divider uses the line color and sits above the row, inside the column.
            ButtonImpl.divider(null, 1, colors.line, composer, 48);
            Modifier rowModifier = androidx.compose.foundation.layout.a.i(fillElement, 14, 6);
            // Row children are placed 8 apart and centered vertically.
            RowMeasurePolicy rowPolicy = MessageFormatter.spacedRowPolicy(8, Alignments.centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerOps.update(setMeasurePolicy, composer, rowPolicy);
            ComposerOps.update(setLocalMap, composer, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                MessageFormatter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerOps.update(setModifier, composer, rowMaterialized);
            float f = 7;
            // The dot is a 7 by 7 box clipped to a circle. The clip comes before the background,
            // so the color fill stays round.
            Modifier dotModifier = RangeUtils.clip(androidx.compose.foundation.layout.c_2.i(emptyModifier, f), RoundedShapes.circle);
            Shape backgroundShape = ColorUtils.shape;
            Boxes.box(androidx.compose.foundation.a.a(dotModifier, this.color, backgroundShape), composer, 0);
            String str = this.state.statusText;
            TextStyle textStyle = ((AppTypography) composer.consume(LocalAppTheme.current)).bodyStyle;
            // The weighted status text fills the space between the dot and the badge, which pushes
            // the badge to the end of the row.
            Text.text(str, Weights.weighted(), colors.ink, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            // The badge corner radius reuses the dot's size of 7, and its fill is the theme's
            // badge color.
            RoundedShape badgeShape = RoundedShapes.rounded(f);
            ComposableLambda badgeContent = ComposableLambdas.create(177201395, new ProxyStatusText(this.isActive, colors, 0), composer);
            Surface.surface(null, badgeShape, colors.badge, 0L, 0.0f, 0.0f, null, badgeContent, composer, 12582912, 121);
            // The first end closes the row and the second closes the column. Dropping or swapping
            // one would unbalance the node tree.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
