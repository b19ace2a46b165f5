/*
 * Builds the rule-set sheet's list content: f adds one lazy item per RuleProfile, and each item's
 * Row draws a card whose tap action and tick come from the fields captured at construction. The
 * composer keeps one CopyDiagnosticsAction per row, and Row builds a new one only when the kept
 * value is missing or belongs to another profile. The same selected profile decides both the
 * card's colours and the tick that ListItemRenderer draws.
 */
package app.proxy.ui;

import java.util.List;

import app.bento.BentoColors;
import app.ui3.CopyDiagnosticsAction;
import app.ui3.ListItemRenderer;
import app.ui3.RulesEditorState;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

/**
 * Items of the rule-set sheet (RuleSectionContent kind 2): one card per rule set, keyed by its id
 * and ticked when it is the selected one. A tap closes the sheet and passes the set's id on
 * (CopyDiagnosticsAction kind 3).
 */
public final class ProfileListContent implements B1.c_2 {
    public final B1.c_2 onSelect;
    public final H.c0_2 sheetVisible;
    public final RulesEditorState editor;
    public final List profiles;
    public final BentoColors colors;
    public final RuleProfile selected;

    public ProfileListContent(B1.c_2 onSelect, H.c0_2 sheetVisible, RulesEditorState editor, List profiles, BentoColors colors,
            RuleProfile selected) {
        this.onSelect = onSelect;
        this.sheetVisible = sheetVisible;
        this.editor = editor;
        this.profiles = profiles;
        this.colors = colors;
        this.selected = selected;
    }

    @Override
    public final Object f(Object scope) {
        C1.k_2.e(scope, "$this$LazyColumn");
        // Items follow the list's order, and each is keyed by getId(), so the key follows the rule
        // set even when its position in the list changes.
        for (Object item : this.profiles) {
            RuleProfile profile = (RuleProfile) item;
            lazylist.LazyListScope.item(scope, profile.getId(), new P.a(-1907004395, true, new Row(profile)));
        }
        return o1.x_2.a;
    }

    /** One rule set's card. */
    private final class Row implements B1.f_2 {
        private final RuleProfile profile;

        Row(RuleProfile profile) {
            this.profile = profile;
        }

        @Override
        public Object d(Object itemScope, Object composerObject, Object changedFlags) {
            H.p_2 composer = (H.p_2) composerObject;
            composer.R(-1907004395);
            Object action = composer.H();
            // The profile test uses != on the reference, not equals, so a new RuleProfile object
            // with the same id still gets a fresh action.
            if (action == H.l_2.a || ((CopyDiagnosticsAction) action).third != this.profile) {
                action = new CopyDiagnosticsAction(onSelect, this.profile, sheetVisible);
                composer.b0(action);
            }
            composer.p(false);
            // Matching is by id with equals, so a null selection ticks no card, and two profiles
            // sharing an id would both be ticked.
            boolean isSelected = selected != null && this.profile.getId().equals(selected.getId());
            // The selected card gets selectedSurface with an accent border, and any other card
            // gets surface with an outline border; the corner radius is 10 and the border width 1,
            // and ListItemRenderer variant 5 draws the name inside.
            E.j2_2.b(action, androidx.compose.foundation.layout.c_2.a, true, w.e_2.a(10), isSelected ? colors.selectedSurface : colors.surface,
                    0L, 0.0f, Z.g_2.b(1, isSelected ? colors.accent : colors.outline), null,
                    P.f_2.b(-1307442315, new ListItemRenderer(this.profile, 5, selected), composer), composer, 0, 0);
            return o1.x_2.a;
        }
    }
}
