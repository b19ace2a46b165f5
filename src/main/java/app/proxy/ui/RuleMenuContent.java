/*
 * Supplies content for either a dropdown menu or a card, chosen by kind. The four generic fields
 * mean different things for each kind. Kind 0 lists one menu item per rule profile, each with a
 * remembered action built from the selection callback, the profile and a shared menu state. Any
 * other kind lays out two spaced groups inside a card: update information coloured by the Bento
 * palette, then a row built from two actions.
 */
package app.proxy.ui;

import java.util.List;

import app.bento.BentoColors;
import app.model.UpdateState;
import app.ui3.ConnectionsContentLambda;
import app.ui3.CopyDiagnosticsAction;
import app.ui3.ListItemRenderer;
import app.ui3.WhatsNewRowsContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import C1.Intrinsics;

import o1.Unit;

import androidx.compose.foundation.layout.FillElement;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class RuleMenuContent implements Function3 {
    public final int kind;
    /**
     * For kind 0, items is a List of RuleProfile, state a Function1, selected the current
     * RuleProfile and handler an H.c0_2. For other kinds, items is an UpdateState, state the
     * BentoColors, and selected and handler are app.functions.Action values. Nothing checks this
     * at construction, so a wrong type fails only when invoked.
     */
    public final Object items;
    public final Object state;
    public final Object selected;
    public final Object handler;

    public RuleMenuContent(Object items, Object state, Object selected, Object handler, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.selected = selected;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    r.x_2 dropdownMenu = (r.x_2) p1;
                    H.p_2 composer = (H.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
                    // The body is skipped only when bit 16 of the mask is set, bit 0 is clear and
                    // composer.y() is true. Mask 16 gives 16 & 17 = 16 and may skip; mask 17 gives
                    // 17 and always runs.
                    if ((changed & 17) != 16 || !composer.y()) {
                        // One menu item per rule profile
                        for (RuleProfile profile : (List<? extends RuleProfile>) this.items) {
                            RuleProfile selectedProfile = (RuleProfile) this.selected;
                            P.a content = P.f_2.b(-900788113, new ListItemRenderer(profile, 5, selectedProfile), composer);
                            // Each iteration opens its own group and closes it with p(false)
                            // before the item is drawn, so every profile has its own remembered
                            // slot.
                            composer.R(736052767);
                            Function1 onSelect = (Function1) this.state;
                            // The action is rebuilt only when the callback or the profile changed,
                            // or when the slot still holds the empty marker H.l_2.a on first pass.
                            // Otherwise the stored instance is reused, giving the item a stable
                            // callback.
                            boolean inputsChanged = composer.f(onSelect) | composer.h(profile);
                            Object remembered = composer.H();
                            if (inputsChanged || remembered == H.l_2.a) {
                                H.c0_2 menuState = (H.c0_2) this.handler;
                                remembered = new CopyDiagnosticsAction((B1.c_2) onSelect, profile, menuState);
                                composer.b0(remembered);
                            }
                            Function0 action = (Function0) remembered;
                            composer.p(false);
                            E.q_2.b(content, action, null, null, null, false, null, null, null, composer, 6);
                        }
                    } else {
                        composer.M();
                    }
                    return Unit.a;
                }
            default:
                {
                    r.x_2 cardScope = (r.x_2) p1;
                    H.p_2 composer = (H.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$BentoCard");
                    if ((changed & 17) != 16 || !composer.y()) {
                        T.n_2 modifierCompanion = T.n_2.a;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        r.g_2 spaceBetween = r.l_2.f;
                        float f = 8;
                        r.i_2 spacing = new r.i_2(f);
                        BentoColors bentoColors = (BentoColors) this.state;
                        UpdateState updateState = (UpdateState) this.items;
                        // The first group fills the width, puts space between its children with a
                        // gap of 8, and draws the update state in the given colours.
                        r.I_2.a(fillElement, spaceBetween, spacing, 0, 0, null, P.f_2.b(1277339314, new ConnectionsContentLambda(updateState, 8, bentoColors), composer), composer, 1573302, 56);
                        // A spacer of height 12 separates the update block from the action row.
                        r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 12));
                        r.I_2.a(null, new r.i_2(f), new r.i_2(f), 0, 0, null, P.f_2.b(-238197221, new WhatsNewRowsContent((app.functions.Action) this.selected, (app.functions.Action) this.handler, 1), composer), composer, 1573296, 57);
                    } else {
                        composer.M();
                    }
                    return Unit.a;
                }
        }
    }
}
