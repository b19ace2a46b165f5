/*
 * Builds the connect/disconnect control: a padded, vertically centred row holding a button, a
 * caption and a status pill. The button is two nested boxes. The outer box carries a canvas with a
 * filled circle and a rotated dashed ring. The inner box is clipped, has a background and a
 * border, and is clickable; it wraps a small icon canvas. The ring drawing, the semantics block
 * and the icon drawing are remembered and rebuilt only when their own inputs change. The caption
 * switches between disconnect and connect text from the session state, and the pill shows the
 * session's status title.
 */
package app.map.route;

import actions.ProxyActionLambda;
import androidx.compose.foundation.layout.FillElement;
import app.bento.BentoColors;
import app.model.ConnectionState;
import app.model.VpnSessionState;
import app.ui2.PrimitiveDecoder;
import composables.ComposableLambda;
import composables.ComposableLambdaKt;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementDefaults;
import layout.BoxPolicies;
import layout.CardParts;
import layout.ColumnMeasurePolicy;
import layout.RowColumnPolicies;
import app.core.AppTheme;
import app.core.LocalAppTheme;
import app.core.Surface;
import app.core.Text;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import ranges.RangeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerOps;
import runtime.CompositionContext;
import runtime.DispatchersHolder;
import screens.ProxyScreenKt;
import semantics.OnClickLambda;
import semantics.SemanticsModifiers;
import shapes.Shape;
import shapes.ShapeDefaults;
import app.util.MessageFormatter;
import style.BorderStroke;
import textlayout.TextLayoutLambda;
import typography.TextStyle;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class ConnectToggleLambda implements Function2 {
    /**
     * Session state that drives the caption text, the semantics block and the pill title.
     */
    public final VpnSessionState proxy;
    public final BentoColors palette;
    /**
     * Passed to DashedRingDrawLambda as its first argument, where it multiplies the 54-unit radius
     * of the filled circle.
     */
    public final float borderWidth;
    /**
     * Used as the colour of the filled circle, the dashed ring, the button border and the icon.
     */
    public final long color;
    /**
     * Passed as the filled circle's alpha, which the ring drawing clamps to 0..1.
     */
    public final float offsetX;
    /**
     * Passed as the rotation applied to the dashed ring around the canvas centre.
     */
    public final float offsetY;
    /**
     * Passed as the dashed ring's alpha, which the ring drawing clamps to 0..1.
     */
    public final float iconSize;
    /**
     * Click action attached to the inner button box.
     */
    public final Action onToggle;
    /**
     * Text colour of the status title inside the pill.
     */
    public final long labelColor;

    public ConnectToggleLambda(VpnSessionState vpnSessionState, BentoColors bentoColors, float borderWidth, long color, float offsetX, float offsetY, float iconSize, Action action, long labelColor) {
        this.proxy = vpnSessionState;
        this.palette = bentoColors;
        this.borderWidth = borderWidth;
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.iconSize = iconSize;
        this.onToggle = action;
        this.labelColor = labelColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The whole control is skipped only when the flags mark it unchanged and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Row modifier: the fill element, padded by 14 and 16.
            Modifier paddingHV = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.a, 14, 16);
            VerticalAlignment rowVerticalAlignment = Alignments.centerVertically;

            ColumnMeasurePolicy rowPolicy = RowColumnPolicies.rememberRowColumnPolicy(ArrangementDefaults.rowArrangement, rowVerticalAlignment, composer, 54);
            int keyInt = composer.compoundKeyHash;
            CompositionContext current = composer.currentCompositionLocalScope();
            Modifier materializeModifier = ComposedModifierKt.materialize(composer, paddingHV);
            // One node factory serves all three nodes opened here: the row, the outer box and the
            // inner button box.
            NodeFactory constructor = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because both nested boxes apply the same four setters
            // after the row does.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerOps.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setDensity = NodeSetters.setDensity;
            ComposerOps.set(setDensity, composer, current);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyInt)) {
                MessageFormatter.reconcileGroup(keyInt, composer, keyInt, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerOps.set(setModifier, composer, materializeModifier);
            // The outer box is 114 units and centres its children, so the 86-unit button sits in
            // the middle of the ring canvas.
            Modifier outerBox = androidx.compose.foundation.layout.c_2.i(companion, 114);
            Alignment alignmentBox = Alignments.center;
            MeasurePolicy boxPolicy = BoxPolicies.rememberBox(alignmentBox, false);
            int keyInt2 = composer.compoundKeyHash;
            CompositionContext current2 = composer.currentCompositionLocalScope();
            Modifier materializeModifier2 = ComposedModifierKt.materialize(composer, outerBox);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(setMeasurePolicy, composer, boxPolicy);
            ComposerOps.set(setDensity, composer, current2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyInt2)) {
                MessageFormatter.reconcileGroup(keyInt2, composer, keyInt2, setCompositeKeyHash);
            }
            ComposerOps.set(setModifier, composer, materializeModifier2);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            // Each changed() result is combined with a non-short-circuit |, so all five checks run
            // on every composition. Each check reads a slot, and the number of reads has to stay
            // the same between compositions. A change in any one input, or the empty sentinel on
            // first composition, builds a new ring lambda.
            composer.startReplaceableGroup(642667919);
            float borderWidth = this.borderWidth;
            boolean sizeChanged = composer.changed(borderWidth);
            long color = this.color;
            boolean colorChanged = sizeChanged | composer.changed(color);
            float offsetX = this.offsetX;
            boolean offsetXChanged = colorChanged | composer.changed(offsetX);
            float offsetY = this.offsetY;
            boolean offsetYChanged = offsetXChanged | composer.changed(offsetY);
            float iconSize = this.iconSize;
            boolean ringChanged = offsetYChanged | composer.changed(iconSize);
            Object ringValue = composer.rememberedValue();
            ComposerEmpty empty = DispatchersHolder.EMPTY;
            if (ringChanged || ringValue == empty) {
                // The argument order sets the roles: borderWidth scales the circle, offsetX is its
                // alpha, offsetY is the ring's rotation, iconSize is the ring's alpha, and color
                // tints both.
                composer.updateRememberedValue(ringValue = new DashedRingDrawLambda(borderWidth, offsetX, offsetY, iconSize, color));
            }
            Function1 ringBlock = (Function1) ringValue;
            composer.endReplaceableGroup(false);
            // The ring canvas fills the outer box, so the ring is centred behind the button.
            ProxyScreenKt.DrawWithCanvas(fillSize, ringBlock, (H.p_2) composer, 6);
            Modifier buttonBox = androidx.compose.foundation.layout.c_2.i(companion, 86);
            Shape shapeRect = ShapeDefaults.rectangle;
            // The 86-unit button box is clipped to the rectangle shape before the background and
            // the 1.5-wide border in the ring colour are applied.
            Modifier clipped = RangeUtils.clip(buttonBox, shapeRect);
            BentoColors palette = this.palette;
            BorderStroke defaultBorder = ColorUtils.defaultBorder;
            Modifier background = androidx.compose.foundation.a.a(clipped, palette.surface, defaultBorder);
            Modifier transformed = PrimitiveDecoder.withBorder(background, (float) 1.5d, color, shapeRect);
            // Click handling is added on top of the bordered box, with onToggle as the action.
            Modifier focusable = androidx.compose.foundation.a.d(transformed, false, null, new OnClickLambda(0), this.onToggle, 3);
            // The semantics block depends only on the session state; a new state object rebuilds
            // it, otherwise the remembered one is reused.
            composer.startReplaceableGroup(642721239);
            VpnSessionState proxy = this.proxy;
            boolean proxyChanged = composer.changed(proxy);
            Object rememberedValue = composer.rememberedValue();
            if (proxyChanged || rememberedValue == empty) {
                rememberedValue = new ProxyActionLambda(3, proxy);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsAction = (Function1) rememberedValue;

            composer.endReplaceableGroup(false);
            Modifier stateDesc = SemanticsModifiers.semantics(focusable, false, semanticsAction);
            MeasurePolicy innerBoxPolicy = BoxPolicies.rememberBox(alignmentBox, false);
            int keyInt3 = composer.compoundKeyHash;
            CompositionContext current3 = composer.currentCompositionLocalScope();
            Modifier materializeModifier3 = ComposedModifierKt.materialize(composer, stateDesc);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(setMeasurePolicy, composer, innerBoxPolicy);
            ComposerOps.set(setDensity, composer, current3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyInt3)) {
                MessageFormatter.reconcileGroup(keyInt3, composer, keyInt3, setCompositeKeyHash);
            }
            ComposerOps.set(setModifier, composer, materializeModifier3);
            // The icon canvas is 36 units inside the 86-unit button. Its draw lambda is remembered
            // against the colour alone, so the ring inputs can change without rebuilding it.
            Modifier iconBox = androidx.compose.foundation.layout.c_2.i(companion, 36);
            composer.startReplaceableGroup(1979790694);
            boolean canvasChanged = composer.changed(color);
            Object canvasValue = composer.rememberedValue();
            if (canvasChanged || canvasValue == empty) {
                canvasValue = new IconDrawLambda(color);
                composer.updateRememberedValue(canvasValue);
            }
            Function1 canvasBlock = (Function1) canvasValue;
            composer.endReplaceableGroup(false);
            ProxyScreenKt.DrawWithCanvas(iconBox, canvasBlock, (H.p_2) composer, 6);
            // Closes the inner button box and then the outer box, the reverse of the order in
            // which they were opened.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // The same 6-unit divider goes before and after the caption, spacing it evenly between
            // the button and the pill.
            float dividerSpacing = 6;
            CardParts.divider(composer, androidx.compose.foundation.layout.c_2.c(companion, dividerSpacing));
            // Busy, running and blocked sessions all offer to disconnect.
            String label = proxy.isBusy || proxy.isProxyRunning ? "Отключить" : proxy.phase == ConnectionState.Blocked ? "Отключить" : "Подключить";
            // The caption style is read from the current theme through the composer, so a theme
            // change reaches this text.
            TextStyle labelStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).caption;
            TextLayoutLambda textLayoutLambda = new TextLayoutLambda(3);
            Text.text(label, null, palette.ink, 0L, null, null, null, 0L, null, textLayoutLambda, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65018);
            CardParts.divider(composer, androidx.compose.foundation.layout.c_2.c(companion, dividerSpacing));
            Shape pillShape = ShapeDefaults.rounded(10);
            ComposableLambda labelContent = ComposableLambdaKt.composableLambda(452892721, new LabelTextLambda(proxy, this.labelColor), composer);
            // The pill uses a rounded shape of radius 10 and the hero button colour;
            // LabelTextLambda renders the status title inside it.
            Surface.surface(null, pillShape, palette.heroButton, 0L, 0.0f, 0.0f, null, labelContent, composer, 12582912, 121);
            // Closes the row opened at the top, after all three of its children have been emitted.
            composer.endReplaceableGroup(true);
            return Unit.INSTANCE;
        }
    }
}
