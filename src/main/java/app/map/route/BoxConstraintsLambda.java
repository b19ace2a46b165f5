/*
 * Chooses how to lay out the traffic chart and traffic panel from the maximum width of a
 * BoxWithConstraints scope. At 520 or more they go into a row with 12 units of spacing; below that
 * they stack in a column with 10 units of spacing. Each branch opens its own replaceable group and
 * emits one layout node. It then sets the node's measure policy, composition locals, compound key
 * and modifier, and draws the chart and panel as its children. It closes the node and then the
 * group. Both branches receive the same items, width and snapshot.
 */
package app.map.route;

import androidx.compose.foundation.layout.FillElement;
import app.model.TrafficSnapshot;
import kotlin.Unit;
import functions.CardContentBlock;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxWithConstraintsScope;
import layout.ColumnMeasurePolicy;
import layout.LayoutComposer;
import layout.LayoutPolicy;
import layout.RowColumnPolicies;
import layout.RowWeightModifier;
import layout.SpacedArrangement;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.CompositionContext;
import screens.ProxyScreenKt;
import app.util.MessageFormatter;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

import java.util.List;

public final class BoxConstraintsLambda implements CardContentBlock {
    /**
     * Chart data, passed with width to TrafficChart in both branches.
     */
    public final List items;
    public final double width;
    /**
     * Snapshot shown by TrafficPanel in both branches.
     */
    public final TrafficSnapshot content;

    public BoxConstraintsLambda(List items, double width, TrafficSnapshot trafficSnapshot) {
        this.items = items;
        this.width = width;
        this.content = trafficSnapshot;
    }

    @Override // functions.CardContentBlock
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller left the scope's change bits unset, they are filled in by asking the
        // composer whether the scope changed. The block is skipped only when the resulting flags
        // mark everything unchanged and the composer is skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(BoxWithConstraints) ? 4 : 2) : intValue) & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TrafficSnapshot content = this.content;
        // Wide cards put the chart and the summary side by side, narrow ones stack them.
        if (Float.compare(BoxWithConstraints.maxWidth(), 520) >= 0) {
            // The two branches use distinct group keys, so when the width crosses 520 the composer
            // replaces the row with a column (or back) instead of reusing slots laid out for the
            // other shape.
            composer.startReplaceableGroup(518383971);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            LayoutPolicy rowPolicy = LayoutComposer.rememberLayoutPolicy(new SpacedArrangement(12), Alignments.start, composer, 54);
            int keyInt = composer.compoundKeyHash;
            CompositionContext current = composer.currentCompositionLocalScope();
            Modifier materializeModifier = ComposedModifierKt.materialize(composer, fillElement);
            NodeFactory constructor = NodeSetters.nodeFactory;
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused, and the setters below only apply values that changed.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposerOps.set(NodeSetters.setDensity, composer, current);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The compound key hash is written while inserting, or when it differs from the
            // remembered value; otherwise the update is skipped.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyInt)) {
                MessageFormatter.reconcileGroup(keyInt, composer, keyInt, setCompositeKeyHash);
            }
            ComposerOps.set(NodeSetters.setModifier, composer, materializeModifier);
            // In the row, the chart's modifier is built from a row weight modifier rather than
            // from the fill element used in the column branch.
            Modifier padding = androidx.compose.foundation.layout.c_2.c(RowWeightModifier.create(), 118);
            ProxyScreenKt.TrafficChart(this.items, this.width, padding, (H.p_2) composer, 0);
            ProxyScreenKt.TrafficPanel(content, androidx.compose.foundation.layout.c_2.m(companion, 210), (H.p_2) composer, 48);
            // Ends the node and then the replaceable group, the reverse of the order in which they
            // were started; a mismatch would leave the composer's groups out of step.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(519090337);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            ColumnMeasurePolicy columnPolicy = RowColumnPolicies.rememberRowColumnPolicy(new SpacedArrangement(10), Alignments.end, composer, 6);
            int keyInt2 = composer.compoundKeyHash;
            CompositionContext current2 = composer.currentCompositionLocalScope();
            Modifier materializeModifier2 = ComposedModifierKt.materialize(composer, fillElement);
            NodeFactory constructor2 = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            ComposerOps.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposerOps.set(NodeSetters.setDensity, composer, current2);
            NodeSetter setCompositeKeyHash2 = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyInt2)) {
                MessageFormatter.reconcileGroup(keyInt2, composer, keyInt2, setCompositeKeyHash2);
            }
            ComposerOps.set(NodeSetters.setModifier, composer, materializeModifier2);
            // In the column, both the chart's modifier and the panel's modifier start from the
            // same fill element.
            Modifier padding2 = androidx.compose.foundation.layout.c_2.c(fillElement, 112);
            ProxyScreenKt.TrafficChart(this.items, this.width, padding2, (H.p_2) composer, 384);
            ProxyScreenKt.TrafficPanel(content, fillElement, (H.p_2) composer, 48);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }

}
