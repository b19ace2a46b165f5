/*
 * Builds the body of a bottom sheet for choosing phone apps. It is a column holding a header with
 * a title and a selection badge, a search field, a system-apps switch, a divider, then either a
 * loading row or a lazy list of apps, and finally a cancel and apply row. The selectedHosts holder
 * feeds the badge, the list content and the apply action, so the shown count and the applied set
 * come from one place. Every layout node follows the same sequence: start, create or reuse, then
 * set measure policy, locals, key hash and modifier. Each startNode or startReplaceGroup is closed
 * by a matching end.
 */
package app.proxy.ui;

import material.Dividers;
import material.ProgressIndicators;
import material.TextComponents;
import material.TypeScale;
import material.TypeScaleLocal;

import runtime.ComposeContext;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.LocalValues;
import runtime.NodeUpdates;
import runtime.Slots;
import runtime.StateHolder;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c_2;

import java.util.List;
import java.util.Set;

import actions.CallbackAction;
import composables.LambdaFactory;
import core.UnitValue;
import design.Palette;
import design.Widgets;
import foundationkit.Foundation;
import graphics.SolidFill;
import jvminternal.Checks;
import lambdas.Lambda0;
import lambdas.Lambda1;
import lambdas.Lambda3;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.ColumnReceiver;
import layout.HorizontalArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeights;
import layout.SpacedBy;
import layout.Spacers;
import layout.VerticalArrangement;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import outline.Outlined;
import text.TextStyling;
import ui.Alignments;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;
import app.ui3.ProxyLazyContent;
import views.PaletteContent;
import app.ui3.TextStateSetter;

public final class ProfilesSheetContent implements Lambda3 {
    /**
     * Shown by the switch row as its current state.
     */
    public final boolean showSystemApps;
    public final Lambda1 onShowSystemApps;
    public final Palette theme;
    /**
     * When this is true and profiles is empty, the loading row is shown in place of the list.
     */
    public final boolean showEmptyState;
    public final List profiles;
    public final StateHolder selectedHosts;
    /**
     * Holds the text of the search field, which is written back by a TextStateSetter made only
     * when its slot is empty.
     */
    public final StateHolder searchQuery;
    public final Lambda0 onCancel;
    /**
     * Receives the apply request through a CallbackAction that also captures selectedHosts.
     */
    public final Lambda1 onApply;

    public ProfilesSheetContent(boolean showSystemApps, Lambda1 onShowSystemApps, Palette palette, boolean showEmptyState, List list, StateHolder selectedHosts, StateHolder searchQuery, Lambda0 onCancel, Lambda1 onApply) {
        this.showSystemApps = showSystemApps;
        this.onShowSystemApps = onShowSystemApps;
        this.theme = palette;
        this.showEmptyState = showEmptyState;
        this.profiles = list;
        this.selectedHosts = selectedHosts;
        this.searchQuery = searchQuery;
        this.onCancel = onCancel;
        this.onApply = onApply;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnReceiver scope = (ColumnReceiver) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int flags = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // The whole sheet is skipped only when flags has bit 16 set and bit 1 clear and the
        // composer is skipping; otherwise every node below is emitted again.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            FillElement fillElement = c_2.a;
            UiModifier sheetModifier = a.l(a.j(fillElement, 16, 0.0f, 2), 0.0f, 0.0f, 0.0f, 20, 7);
            VerticalArrangement topArrangement = Arrangements.top;
            // This value of 10 is used for the column gap, the spacer beside the spinner and the
            // gap between the two buttons.
            float spacing = 10;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedBy(spacing), Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = Modifiers.materialize(composer, sheetModifier);
            UiNode.companion.getClass();
            NodeFactory nodeFactory = NodeOps.create;
            composer.startNode();
            // While the composer is inserting, a new node comes from nodeFactory; otherwise the
            // node already in place is used, and the setters below then update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            NodeUpdates.set(setLocals, composer, columnLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written when inserting or when the remembered value differs from
            // columnKeyHash, so an unchanged hash causes no write.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Outlined.applyCompoundKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdates.set(setModifier, composer, columnModifier);
            // Header row: title and selected count
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            LocalValues headerLocals = composer.currentLocals();
            UiModifier headerModifier = Modifiers.materialize(composer, fillElement);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdates.set(setLocals, composer, headerLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                Outlined.applyCompoundKey(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdates.set(setModifier, composer, headerModifier);
            LocalKey typeScaleLocal = TypeScaleLocal.current;
            TextStyling titleStyle = ((TypeScale) composer.consume(typeScaleLocal)).titleStyle;
            Palette theme = this.theme;
            TextComponents.text("Приложения телефона", null, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            StateHolder selectedHosts = this.selectedHosts;
            // The badge text is built from the current size of the selected set, so it follows
            // every change to that set.
            String selectedLabel = Outlined.prefixCount(((Set) selectedHosts.getValue()).size(), "Выбрано: ");
            long accent = theme.accent;
            SolidFill accentFill = new SolidFill(accent);
            Widgets.badge(selectedLabel, null, null, theme.badgeBackground, accent, accentFill, composer, 0, 6);
            // end(true) closes the header row node, so the following widgets go back into the
            // outer column.
            composer.end(true);
            StateHolder searchQuery = this.searchQuery;
            String str = (String) searchQuery.getValue();
            composer.startReplaceGroup(-1646727361);
            Object queryAction = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            // Unlike the list and apply actions, this setter is built only when the slot is empty,
            // with no change check on searchQuery, so the setter made when the slot was filled
            // stays in use.
            if (queryAction == empty) {
                queryAction = new TextStateSetter((H.c0_2) searchQuery, 3);
                composer.updateRememberedValue(queryAction);
            }
            Lambda1 onQueryChange = (Lambda1) queryAction;
            composer.end(false);
            // The field shows the holder's current text and sends edits through the remembered
            // setter; its extra content is a PaletteContent passed through LambdaFactory.remember.
            Widgets.textField(str, onQueryChange, null, null, "Поиск по названию или имени пакета…", false, false, false, 0, 0, false, null, null, null, LambdaFactory.remember(2003503166, new PaletteContent(theme, 14), composer), null, composer, 24624, 24576, 49132);
            // The flag and its callback pass straight through; this sheet never changes
            // showSystemApps itself.
            Widgets.switchRow("Показать системные приложения", this.showSystemApps, this.onShowSystemApps, null, null, false, composer, 6, 56);
            Dividers.divider(null, 1, theme.divider, composer, 48);
            boolean showEmptyState = this.showEmptyState;
            List profiles = this.profiles;
            // An empty list with showEmptyState false still takes the list branch.
            if (showEmptyState && profiles.isEmpty()) {
                // Still loading: spinner with a hint instead of the list
                composer.startReplaceGroup(491760521);
                UiModifier loadingModifier = a.j(fillElement, 0.0f, 24, 1);
                RowPolicy loadingPolicy = RowPolicies.rowPolicy(Arrangements.center, centerVertically, composer, 54);
                int loadingKeyHash = composer.compoundKeyHash;
                LocalValues loadingLocals = composer.currentLocals();
                UiModifier loadingRowModifier = Modifiers.materialize(composer, loadingModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, loadingPolicy);
                NodeUpdates.set(setLocals, composer, loadingLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), loadingKeyHash)) {
                    Outlined.applyCompoundKey(loadingKeyHash, composer, loadingKeyHash, setKeyHash);
                }
                NodeUpdates.set(setModifier, composer, loadingRowModifier);
                UiModifier indicatorModifier = c_2.i(modifierRoot, 22);
                ProgressIndicators.circular(2, 0, 390, theme.accent, 0L, composer, indicatorModifier);
                Spacers.spacer(composer, c_2.m(modifierRoot, spacing));
                TextStyling bodyStyle = ((TypeScale) composer.consume(typeScaleLocal)).bodyStyle;
                TextComponents.text("Загружаем установленные приложения…", null, theme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                // end(true) closes the loading row node and end(false) then closes its replace
                // group; the order matters because the node was started inside the group.
                composer.end(true);
                composer.end(false);
            } else {
                // Each branch opens a replace group under its own key and closes it before the
                // button row starts.
                composer.startReplaceGroup(492701402);
                UiModifier listModifier = c_2.e(fillElement, 0.0f, 360, 1);
                SpacedBy itemSpacing = new SpacedBy(6);
                composer.startReplaceGroup(-1646666780);
                // ProxyLazyContent captures the list, the selection holder and the palette, so a
                // change reported for any of them rebuilds it.
                boolean listChanged = composer.changedInstance(profiles) | composer.changed(selectedHosts) | composer.changed(theme);
                Object listAction = composer.rememberedValue();
                if (listChanged || listAction == empty) {
                    // selectedHosts is cast to runtime.MutableState here, so the holder given to
                    // this sheet must be one, or the cast throws a ClassCastException.
                    listAction = new ProxyLazyContent(profiles, (runtime.MutableState) selectedHosts, theme);
                    composer.updateRememberedValue(listAction);
                }
                kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) listAction;
                composer.end(false);
                // The list's spacing of 6 and its listModifier apply only to this branch; the
                // loading row never builds them.
                Foundation.lazyColumn(listModifier, null, null, false, itemSpacing, null, null, false, listContent, composer, 24582, 238);
                composer.end(false);
            }
            // Button row: cancel and apply
            RowPolicy buttonsPolicy = RowPolicies.rowPolicy(new SpacedBy(spacing), Alignments.top, composer, 6);
            int buttonsKeyHash = composer.compoundKeyHash;
            LocalValues buttonsLocals = composer.currentLocals();
            UiModifier buttonsModifier = Modifiers.materialize(composer, fillElement);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, buttonsPolicy);
            NodeUpdates.set(setLocals, composer, buttonsLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                Outlined.applyCompoundKey(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            NodeUpdates.set(setModifier, composer, buttonsModifier);
            // Each button receives its own modifier from RowWeights.weight().
            UiModifier cancelWeight = RowWeights.weight();
            Widgets.secondaryButton("Отмена", this.onCancel, cancelWeight, false, false, null, composer, 6, 56);
            // The label counts the set again: with three package names selected, it ends in (3).
            String str2 = "Применить (" + ((Set) selectedHosts.getValue()).size() + ")";
            composer.startReplaceGroup(1937542834);
            Lambda1 onApply = this.onApply;
            // Rebuilt when onApply or the selection holder changes, since CallbackAction captures
            // both.
            boolean applyChanged = composer.changed(onApply) | composer.changed(selectedHosts);
            Object applyAction = composer.rememberedValue();
            if (applyChanged || applyAction == empty) {
                applyAction = new CallbackAction(onApply, 6, selectedHosts);
                composer.updateRememberedValue(applyAction);
            }
            Lambda0 applyCallback = (Lambda0) applyAction;
            composer.end(false);
            Widgets.primaryButton(str2, applyCallback, RowWeights.weight(), false, false, null, composer, 0, 56);
            // The first end(true) closes the button row node, and the second closes the column
            // opened at the top of the else branch.
            composer.end(true);
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
