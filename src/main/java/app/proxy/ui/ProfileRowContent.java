/*
 * Draws one row of a lazy list; kind chooses what the row shows and how the untyped selection and
 * onSelect fields are cast. Kinds 0, 1 and 2 draw an AppComponents.chip for a ViewMode,
 * RouteFilter or PresetCategory. The chip is marked selected when the item equals the matching
 * field of a ConnectionsUiState or LibraryUiState, and clicking it runs a cached
 * ProxyCallbackAction. Any other kind draws an app card: its selection is a set of package names
 * held in state, its colours come from a BentoColors passed as onSelect, and clicking it toggles
 * the app through a cached ToggleSelectionAction.
 */
package app.proxy.ui;

import E.j2_2;
import androidx.compose.foundation.layout.FillElement;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.model.InstalledAppInfo;
import app.model.PresetCategory;
import app.model.RouteFilter;
import app.ui3.ConnectionsUiState;
import app.ui3.LibraryUiState;
import app.ui3.ViewMode;
import java.util.List;
import java.util.Set;

public final class ProfileRowContent extends C1.l_2 implements B1.g_2 {
    public final List items;
    /**
     * Decides the expected types of selection and onSelect. Passing, say, a LibraryUiState with
     * kind 0 fails with ClassCastException when a row is drawn.
     */
    public final int kind;
    /**
     * For kinds 0 to 2 this is a B1.c_2 that receives the chosen item; for any other kind it is a
     * BentoColors, despite the name.
     */
    public final Object onSelect;
    /**
     * A ConnectionsUiState for kinds 0 and 1, a LibraryUiState for kind 2, and otherwise an H.c0_2
     * whose value is a Set of package names.
     */
    public final Object selection;

    public ProfileRowContent(List list, Object obj, Object obj2, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.selection = obj;
        this.onSelect = obj2;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                s.c_2 lazyItemScope = (s.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                H.p_2 composer = (H.p_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Fills in the flag pairs the caller left empty. The scope check through
                // composer.f adds 4 if true and 2 if false; the index check through composer.d
                // adds 32 if true and 16 if false.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composer.f(lazyItemScope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                // With incoming flags 0 and both checks false, the value becomes 0 | 2 | 16 = 18,
                // and 18 & 147 = 18, not 146, so the row is drawn. Skipping needs exactly 146
                // after masking and composer.y() returning true.
                if ((intValue2 & 147) == 146 && composer.y()) {
                    composer.M();
                } else {
                    // The index comes from the list itself, so items must be the same list the
                    // lazy list was sized from, or get throws.
                    ViewMode viewMode = (ViewMode) this.items.get(intValue);
                    composer.R(2015459616);
                    String label = viewMode.label;
                    // Compared with ==, so only the very same object as the state's viewMode
                    // counts as selected.
                    boolean selected = ((ConnectionsUiState) this.selection).viewMode == viewMode;
                    composer.R(896304001);
                    B1.c_2 onSelect = (B1.c_2) this.onSelect;
                    // The cached action is rebuilt when either the callback or the item changes,
                    // so a reused row index never keeps the previous item's action.
                    boolean changed = composer.f(onSelect) | composer.f(viewMode);
                    Object rememberedValue = composer.H();
                    if (changed || rememberedValue == H.l_2.a) {
                        // Variant 0 of ProxyCallbackAction; kinds 1 and 2 use variants 1 and 4, so
                        // each number must stay tied to its item type.
                        rememberedValue = new ProxyCallbackAction(onSelect, viewMode, 0);
                        composer.b0(rememberedValue);
                    }
                    B1.a onClick = (B1.a) rememberedValue;
                    composer.p(false);
                    // The two R calls at the start of the row are each matched by a p(false), the
                    // inner one right after the action is cached. Keep that pairing in every
                    // branch.
                    AppComponents.chip(label, selected, onClick, null, false, composer, 0, 24);
                    composer.p(false);
                }
                return o1.x_2.a;
            }
            case 1: {
                s.c_2 lazyItemScope2 = (s.c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                H.p_2 composer2 = (H.p_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !composer2.f(lazyItemScope2) ? 2 : 4;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) == 146 && composer2.y()) {
                    composer2.M();
                } else {
                    RouteFilter routeFilter = (RouteFilter) this.items.get(intValue3);
                    composer2.R(2016382765);
                    String label = routeFilter.label;
                    boolean selected = ((ConnectionsUiState) this.selection).routeFilter == routeFilter;
                    composer2.R(896334214);
                    B1.c_2 onSelect = (B1.c_2) this.onSelect;
                    boolean changed = composer2.f(onSelect) | composer2.f(routeFilter);
                    Object rememberedValue = composer2.H();
                    if (changed || rememberedValue == H.l_2.a) {
                        rememberedValue = new ProxyCallbackAction(onSelect, routeFilter, 1);
                        composer2.b0(rememberedValue);
                    }
                    B1.a onClick = (B1.a) rememberedValue;
                    composer2.p(false);
                    AppComponents.chip(label, selected, onClick, null, false, composer2, 0, 24);
                    composer2.p(false);
                }
                return o1.x_2.a;
            }
            case 2: {
                s.c_2 lazyItemScope3 = (s.c_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                H.p_2 composer3 = (H.p_2) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= !composer3.f(lazyItemScope3) ? 2 : 4;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.d(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 147) == 146 && composer3.y()) {
                    composer3.M();
                } else {
                    PresetCategory category = (PresetCategory) this.items.get(intValue5);
                    composer3.R(261018727);
                    String label = category.label;
                    boolean selected = ((LibraryUiState) this.selection).selectedCategory == category;
                    composer3.R(1255350921);
                    B1.c_2 onSelect = (B1.c_2) this.onSelect;
                    boolean changed = composer3.f(onSelect) | composer3.f(category);
                    Object rememberedValue = composer3.H();
                    if (changed || rememberedValue == H.l_2.a) {
                        rememberedValue = new ProxyCallbackAction(onSelect, category, 4);
                        composer3.b0(rememberedValue);
                    }
                    B1.a onClick = (B1.a) rememberedValue;
                    composer3.p(false);
                    AppComponents.chip(label, selected, onClick, null, false, composer3, 0, 24);
                    composer3.p(false);
                }
                return o1.x_2.a;
            }
            default: {
                s.c_2 lazyItemScope4 = (s.c_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                H.p_2 composer4 = (H.p_2) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= !composer4.f(lazyItemScope4) ? 2 : 4;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.d(intValue7) ? 32 : 16;
                }
                if ((intValue8 & 147) == 146 && composer4.y()) {
                    composer4.M();
                } else {
                    InstalledAppInfo app = (InstalledAppInfo) this.items.get(intValue7);
                    composer4.R(1412832655);
                    H.c0_2 selectionState = (H.c0_2) this.selection;
                    // Membership is checked by packageName, so two InstalledAppInfo objects with
                    // the same package count as one selection.
                    boolean contains = ((Set) selectionState.getValue()).contains(app.packageName);
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    composer4.R(1292505212);
                    // contains is part of the key, so the ToggleSelectionAction is rebuilt
                    // whenever membership flips and its isSelected flag stays in step with the
                    // set.
                    boolean changed = composer4.f(selectionState) | composer4.g(contains) | composer4.f(app);
                    Object rememberedValue2 = composer4.H();
                    if (changed || rememberedValue2 == H.l_2.a) {
                        rememberedValue2 = new ToggleSelectionAction(contains, app, selectionState);
                        composer4.b0(rememberedValue2);
                    }
                    B1.a onToggle = (B1.a) rememberedValue2;
                    composer4.p(false);
                    // Wraps the fill modifier with onToggle through
                    // androidx.compose.foundation.a.d.
                    T.q_2 modifier = androidx.compose.foundation.a.d(fillModifier, false, null, null, onToggle, 7);
                    w.d_2 shape = w.e_2.a(10);
                    BentoColors bentoColors = (BentoColors) this.onSelect;
                    // Both colours follow contains: the background switches between
                    // selectedSurface and surface, and the border passed to Z.g_2.b with width
                    // argument 1 switches between accent and outline. The inner content receives
                    // the same app, flag, state and colours.
                    j2_2.a(modifier, shape, contains ? bentoColors.selectedSurface : bentoColors.surface, 0L, 0.0f, 0.0f, Z.g_2.b(1, contains ? bentoColors.accent : bentoColors.outline), P.f_2.b(40882249, new ProxyProfileContent(app, contains, selectionState, bentoColors), composer4), composer4, 12582912, 56);
                    composer4.p(false);
                }
                return o1.x_2.a;
            }
        }
    }
}
