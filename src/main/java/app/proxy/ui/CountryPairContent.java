/*
 * Lays out a pair of country entries either beside or above the session controls, choosing the
 * arrangement from the maximum width that its BoxWithConstraints scope reports. invoke either
 * skips recomposition or emits one row or column node. It then sets that node's measure policy,
 * composition locals, key hash and modifier, and hands the children to ComposeHelpers.countryPair
 * and ComposeHelpers.sessionControls. All displayed data comes from the five final fields captured
 * at construction.
 */
package app.proxy.ui;

import androidx.compose.foundation.layout.FillElement;

import app.util.MessageFormatter;
import app.foundation.Alignments;
import app.foundation.Modifier;
import app.foundation.ModifierCompanion;
import app.foundation.ModifierComposer;
import app.functions.Action;
import app.functions.CardContentBlock;
import app.layout.Arrangement;
import app.layout.Arrangements;
import app.layout.BoxWithConstraintsScope;
import app.layout.ColumnMeasurePolicy;
import app.layout.Columns;
import app.layout.RowMeasurePolicy;
import app.layout.RowModifiers;
import app.layout.Rows;
import app.layout.SpacedArrangement;
import app.model.VpnSessionState;
import app.node.NodeFactory;
import app.node.NodeSetters;
import app.node.NodeSupport;
import app.node.NodeUpdater;
import app.runtime.Composer;
import app.runtime.CompositionLocalMap;
import app.runtime.Updater;
import app.ui.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;

public final class CountryPairContent implements CardContentBlock {
    public final CountryInfo country;
    public final CountryInfo secondaryCountry;
    public final VpnSessionState state;
    public final float padding;
    public final Action onClick;

    public CountryPairContent(CountryInfo country, CountryInfo secondaryCountry, VpnSessionState state, float padding, Action onClick) {
        this.country = country;
        this.secondaryCountry = secondaryCountry;
        this.state = state;
        this.padding = padding;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object boxWithConstraints, Object composer, Object changed) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) boxWithConstraints;
        Composer comp = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If the caller's flags leave bits 2 and 4 both clear, the composer is asked whether the
        // scope changed, and 4 (changed) or 2 (unchanged) is recorded. Otherwise the caller's bits
        // are kept as given.
        int dirty = (changedFlags & 6) == 0 ? changedFlags | (comp.changed(scope) ? 4 : 2) : changedFlags;
        // Work is skipped only when dirty masked by 19 equals 18 (bits 16 and 2 set, bit 1 clear)
        // and the composer reports that it may skip. For example, dirty 18 with skipping true
        // jumps to skipToGroupEnd, while dirty 20 (scope changed) recomposes.
        if ((dirty & 19) != 18 || !comp.skipping()) {
            // A maximum width of 560 or more selects the row. For example, 600 gives a positive
            // compare and the wide branch, while 480 gives a negative one and the column.
            int compare = Float.compare(scope.getMaxWidth(), 560);
            VpnSessionState state = this.state;
            // Each branch opens its own replaceable group with a distinct key, so the composer
            // does not reuse one layout's slots for the other when the width crosses the
            // threshold.
            if (compare >= 0) {
                // Wide layout: countries and session controls side by side
                comp.startReplaceableGroup(-1277171197);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                FillElement fill = androidx.compose.foundation.layout.c_2.a;
                Arrangement defaultArrangement = Arrangements.DEFAULT;
                // Children of the row are spaced 14 apart and centred vertically.
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(14), Alignments.CENTER_VERTICALLY, comp, 54);
                int keyHash = comp.compoundKeyHash;
                CompositionLocalMap localMap = comp.currentCompositionLocalMap();
                Modifier modifier = ModifierComposer.materialize(comp, fill);
                NodeSupport.COMPANION.getClass();
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                // startReusableNode is paired with the endGroup(true) below. A new node is created
                // only while the composer is inserting; otherwise the existing node is reused.
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }
                Updater.set(NodeSetters.SET_MEASURE_POLICY, comp, rowPolicy);
                Updater.set(NodeSetters.SET_COMPOSITION_LOCALS, comp, localMap);
                NodeUpdater keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                // The key hash is written on insertion, or when the slot value read here differs
                // from the current hash, so an unchanged hash costs no update.
                if (comp.inserting || !Intrinsics.areEqual(comp.getValue(), keyHash)) {
                    MessageFormatter.applyCompositeKeyHash(keyHash, comp, keyHash, keyHashSetter);
                }
                Updater.set(NodeSetters.SET_MODIFIER, comp, modifier);
                boolean busy = state.isBusy;
                // The country pair takes the remaining width through a weight modifier, while the
                // session controls get a separate modifier built from the companion and 228.
                Modifier weighted = RowModifiers.weight();
                CountryInfo country = this.country;
                CountryInfo secondaryCountry = this.secondaryCountry;
                boolean proxyRunning = state.isProxyRunning;
                float padding = this.padding;
                ComposeHelpers.countryPair(country, secondaryCountry, busy, proxyRunning, padding, weighted, comp, 0, 0);
                Modifier panelModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 228);
                ComposeHelpers.sessionControls(state, padding, this.onClick, panelModifier, comp, 3072, 0);
                comp.endGroup(true);
                comp.endGroup(false);
            } else {
                // Narrow layout: countries above session controls
                comp.startReplaceableGroup(-1276119739);
                FillElement fill = androidx.compose.foundation.layout.c_2.a;
                Arrangement defaultArrangement = Arrangements.DEFAULT;
                ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(12), Alignments.START, comp, 6);
                int keyHash = comp.compoundKeyHash;
                CompositionLocalMap localMap = comp.currentCompositionLocalMap();
                Modifier modifier = ModifierComposer.materialize(comp, fill);
                NodeSupport.COMPANION.getClass();
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }
                Updater.set(NodeSetters.SET_MEASURE_POLICY, comp, columnPolicy);
                Updater.set(NodeSetters.SET_COMPOSITION_LOCALS, comp, localMap);
                NodeUpdater keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                if (comp.inserting || !Intrinsics.areEqual(comp.getValue(), keyHash)) {
                    MessageFormatter.applyCompositeKeyHash(keyHash, comp, keyHash, keyHashSetter);
                }
                Updater.set(NodeSetters.SET_MODIFIER, comp, modifier);
                boolean busy = state.isBusy;
                CountryInfo country = this.country;
                CountryInfo secondaryCountry = this.secondaryCountry;
                boolean proxyRunning = state.isProxyRunning;
                float padding = this.padding;
                // Both children receive null modifiers here, so neither is weighted nor given the
                // panel modifier of the wide branch.
                ComposeHelpers.countryPair(country, secondaryCountry, busy, proxyRunning, padding, null, comp, 0, 32);
                ComposeHelpers.sessionControls(state, padding, this.onClick, null, comp, 0, 8);
                comp.endGroup(true);
                comp.endGroup(false);
            }
        } else {
            // Reached only when the skip test above held; the previously emitted content stays as
            // it was.
            comp.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
