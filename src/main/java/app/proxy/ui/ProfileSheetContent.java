/*
 * Lays out the proxy picker inside a bottom sheet as one column: a fixed title, a lazy list with
 * one card per profile, and a text button for managing profiles. The list's row block is a
 * ProfileListItem in its proxy variant. It is stored through composer.b0 and reused until
 * profiles, selectedProfile, onSelect, profileAction or colors is flagged as changed. The manage
 * button's click object, a DismissAction around onManage, follows the same build-or-reuse pattern,
 * keyed on onManage alone. Each composer.R call is closed by a composer.p(false), and the column's
 * composer.V by the final composer.p(true), which keeps the groups nested.
 */
package app.proxy.ui;

import E.r2;
import E.x2;
import E.y2;

import app.bento.AppComponents;
import app.bento.BentoColors;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;

public final class ProfileSheetContent implements B1.f_2 {
    public final BentoColors colors;
    public final List profiles;
    public final ProxyProfile selectedProfile;
    public final B1.c_2 onSelect;
    public final B1.c_2 profileAction;
    public final B1.a onManage;
    public final H.c0_2 context;

    public ProfileSheetContent(BentoColors colors, List profiles, ProxyProfile selectedProfile, B1.c_2 onSelect,
            B1.c_2 profileAction, B1.a onManage, H.c0_2 context) {
        super();
        this.colors = colors;
        this.profiles = profiles;
        this.selectedProfile = selectedProfile;
        this.onSelect = onSelect;
        this.profileAction = profileAction;
        this.onManage = onManage;
        this.context = context;
    }

    @Override
    public final Object d(Object sheetContent, Object composerArg, Object changedArg) {
        r.x_2 columnScope = (r.x_2) sheetContent;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        C1.k_2.e(columnScope, "$this$ModalBottomSheet");
        // 0x11 keeps bits 1 and 16; only a result of 16, as with changed 16, together with
        // composer.y() true leads to M(), while changed 17 or 0 draws the sheet.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            T.q_2 modifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.a.j(fillMaxWidth, 16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            r.d_2 horizontalStart = r.l_2.a;
            // The column's children are spaced by r.i_2(10), while the list below spaces its own
            // rows by 8 through spacing.
            r.w_2 columnPolicy = r.u_2.a(new r.i_2(10), T.b_2.p, composer, 6);
            int compositeKey = composer.P_3;
            H.n0 localMap = composer.m();
            T.q_2 materialized = T.a.d(composer, modifier);
            q0.k_2.c.getClass();
            q0.i_2 constructor = q0.j_2.b;
            // From reading P_3 to the last H.d_2.P call, the steps run in a fixed order: V(), then
            // l(constructor) or e0() depending on composer.O, then the f, e, g and d setters; the
            // children follow only after that.
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            H.d_2.P(q0.j_2.f, composer, columnPolicy);
            H.d_2.P(q0.j_2.e, composer, localMap);
            q0.h_2 setCompositeKey = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), compositeKey)) {
                A.q_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.P(q0.j_2.d, composer, materialized);
            z0.K_2 titleStyle = ((x2) composer.k(y2.a)).g;
            BentoColors colors = this.colors;
            long titleColor = colors.textPrimary;
            // The title is a fixed string in the g style of the typography read from y2.a, colored
            // textPrimary.
            r2.b("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0440\u043e\u043a\u0441\u0438-\u0441\u0435\u0440\u0432\u0435\u0440",
                    null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 6, 0, 65530);
            r.i_2 spacing = new r.i_2(8);
            composer.R(-161841432);
            List profiles = this.profiles;
            boolean profilesChanged = composer.h(profiles);
            ProxyProfile selectedProfile = this.selectedProfile;
            boolean selectionChanged = profilesChanged | composer.h(selectedProfile);
            B1.c_2 onSelect = this.onSelect;
            boolean selectChanged = selectionChanged | composer.f(onSelect);
            B1.c_2 profileAction = this.profileAction;
            boolean invalid = selectChanged | composer.f(profileAction) | composer.f(colors);
            Object listContent = composer.H();
            H.W_2 empty = H.l_2.a;
            H.c0_2 context = this.context;
            if (invalid || listContent == empty) {
                // onSelect goes into the constructor's countryLookup slot, and profileAction goes
                // into its onSelect slot.
                ProfileListItem items = new ProfileListItem(profiles, selectedProfile, onSelect, profileAction,
                        colors, context);
                composer.b0(items);
                listContent = items;
            }
            // rows is handed to LazyListScope.items with a null key and contentType, so rows are
            // identified by position and the index given to rows runs from 0 to profiles.size() -
            // 1.
            B1.g_2 rows = (B1.g_2) listContent;
            // The list's block adds one row per profile from the cached row content.
            B1.c_2 content = scope -> {
                ((androidx.compose.foundation.lazy.LazyListScope) scope).items(profiles.size(), null, null, rows);
                return o1.x_2.a;
            };
            composer.p(false);
            Z.g_2.h(fillMaxWidth, null, null, false, spacing, null, null, false, content, composer, 24582, 238);
            composer.R(-161741902);
            B1.a onManage = this.onManage;
            boolean manageChanged = composer.f(onManage);
            Object manageHandler = composer.H();
            // A fresh DismissAction is made only when composer.f flags onManage or H() yields the
            // marker; otherwise the stored one is reused.
            if (manageChanged || manageHandler == empty) {
                manageHandler = new DismissAction(onManage, context, 0);
                composer.b0(manageHandler);
            }
            B1.a onManageClick = (B1.a) manageHandler;
            composer.p(false);
            // The button label is a fixed string, and its click target is the cached
            // DismissAction.
            AppComponents.textButton(
                    "\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u044f\u043c\u0438 \u2192",
                    onManageClick, fillMaxWidth, false, false, null, composer, 390, 56);
            composer.p(true);
        }
        return o1.x_2.a;
    }
}
