/*
 * Lays out a card for choosing the Android apps a rule covers, built only from the constructor's
 * RulesEditorState, colours and callbacks. d stacks a header row, a full-width button that opens
 * the app picker, a body, and an optional footer. The header holds a title with a package-count
 * badge next to a list/text switch bound to appsTextMode, and that same flag picks the body: a
 * bordered panel of selected apps or a raw text field. Every field is final and only read while d
 * runs.
 */
package app.proxy.ui;

import app.bento.BentoColors;
import app.bento.BentoComponentsKt;

import app.ui3.ProfileScreenContent;
import app.ui3.RulesEditorState;
import app.ui3.ConnectionsContentLambda;
import app.ui3.ThemedIconContent;

import H.U0_2;

import androidx.compose.foundation.layout.FillElement;

/**
 * The card body is the three-argument d, called with the card scope, the composer and the changed
 * flags.
 */
public final class AppPickerCardContent implements B1.f_2 {
    /**
     * Combined with showAll and state into the action the picker button runs; d never calls it
     * itself.
     */
    public final B1.c_2 onToggle;
    public final boolean showAll;
    /**
     * Supplies the badge count, appsTextMode, appsRawText and the footer condition; d only reads
     * it.
     */
    public final RulesEditorState domainsState;
    /**
     * Receives edits from the text field, which exists only while appsTextMode is true.
     */
    public final B1.c_2 onInput;
    public final BentoColors theme;
    /**
     * Given to the list/text ToggleSwitch as its callback.
     */
    public final B1.c_2 onRefresh;
    public final H.c0_2 state;
    /**
     * Forwarded only to the panel content, so it is unused while appsTextMode is true.
     */
    public final java.util.List apps;
    public final B1.c_2 onRemove;
    public final B1.c_2 onConfirm;

    public AppPickerCardContent(B1.c_2 onToggle, boolean showAll, RulesEditorState rulesEditorState, B1.c_2 onInput, BentoColors bentoColors, B1.c_2 onRefresh, H.c0_2 state, java.util.List apps, B1.c_2 onRemove, B1.c_2 onConfirm) {
        this.onToggle = onToggle;
        this.showAll = showAll;
        this.domainsState = rulesEditorState;
        this.onInput = onInput;
        this.theme = bentoColors;
        this.onRefresh = onRefresh;
        this.state = state;
        this.apps = apps;
        this.onRemove = onRemove;
        this.onConfirm = onConfirm;
    }

    @Override
    public final java.lang.Object d(java.lang.Object scopeArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        // The casts throw ClassCastException if the caller passes other argument types.
        r.x_2 cardScope = (r.x_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        C1.k_2.e(cardScope, "$this$BentoCard");
        // 17 masks bits 1 and 16; the body is skipped through M() only when bit 16 is set, bit 1
        // is clear and y() returns true. For example, changed 16 may skip, while 17 or 0 always
        // lays out.
        if ((changed & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            T.n_2 modifierCompanion = T.n_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            r.g_2 spaceBetween = r.l_2.f;
            T.h_2 centerVertically = T.b_2.n;
            r.h0_2 headerPolicy = r.g0_2.b(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = composer.P_3;
            H.n0 headerLocals = composer.m();
            T.q_2 headerModifier = T.a.d(composer, fillWidth);
            q0.k_2.c.getClass();
            q0.i_2 nodeConstructor = q0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            // The four node setters are fetched once here and reused, in the same order, for the
            // title and toggle rows.
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            H.d_2.P(setMeasurePolicy, composer, headerPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            H.d_2.P(setLocals, composer, headerLocals);
            q0.h_2 setKeyHash = q0.j_2.g;
            // The key hash is written only when O is set or the stored value differs from
            // headerKeyHash; the two rows below repeat this check with their own hashes.
            if (composer.O || !C1.k_2.a(composer.H(), Integer.valueOf(headerKeyHash))) {
                A.q_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.P(setModifier, composer, headerModifier);
            // smallGap (8) spaces the title row and later sets the footer's spacer and first
            // spacing; gap (6) below spaces the toggle row and the footer's second spacing.
            float smallGap = 8;
            r.i_2 titleSpacing = new r.i_2(smallGap);
            T.q_2 titleRowModifier = r.i0_2.a();
            r.h0_2 titlePolicy = r.g0_2.b(titleSpacing, centerVertically, composer, 54);
            int titleKeyHash = composer.P_3;
            H.n0 titleLocals = composer.m();
            T.q_2 titleModifier = T.a.d(composer, titleRowModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            H.d_2.P(setMeasurePolicy, composer, titlePolicy);
            H.d_2.P(setLocals, composer, titleLocals);
            if (composer.O || !C1.k_2.a(composer.H(), Integer.valueOf(titleKeyHash))) {
                A.q_2.q(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            H.d_2.P(setModifier, composer, titleModifier);
            U0_2 typographyLocal = E.y2.a;
            z0.K_2 titleStyle = ((E.x2) composer.k(typographyLocal)).h;
            BentoColors bentoColors = this.theme;
            E.r2.b("Приложения телефона", null, bentoColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // The badge counts androidPackages in the editor state, not the apps list passed in.
            java.lang.String countText = java.lang.String.valueOf(this.domainsState.androidPackages.size());
            long badgeColor = bentoColors.badgeBackground;
            long countColor = bentoColors.textPrimary;
            BentoComponentsKt.CountBadge(countText, null, null, badgeColor, countColor, null, composer, 0, 38);
            // The three p(true) calls match the three V() sequences in reverse: this one ends the
            // title row, and the two after the switch end the toggle row and then the header row,
            // so both inner rows sit inside the header.
            composer.p(true);
            float gap = 6;
            r.h0_2 togglePolicy = A.q_2.o(gap, centerVertically, composer, 54);
            int toggleKeyHash = composer.P_3;
            H.n0 toggleLocals = composer.m();
            T.q_2 toggleModifier = T.a.d(composer, modifierCompanion);
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            H.d_2.P(setMeasurePolicy, composer, togglePolicy);
            H.d_2.P(setLocals, composer, toggleLocals);
            if (composer.O || !C1.k_2.a(composer.H(), Integer.valueOf(toggleKeyHash))) {
                A.q_2.q(toggleKeyHash, composer, toggleKeyHash, setKeyHash);
            }
            H.d_2.P(setModifier, composer, toggleModifier);
            z0.K_2 labelStyle = ((E.x2) composer.k(typographyLocal)).l;
            long secondaryColor = bentoColors.textSecondary;
            E.r2.b("Список", null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            // Read once, so the switch and the panel-or-text choice below see the same value in
            // this pass.
            boolean textMode = this.domainsState.appsTextMode;
            BentoComponentsKt.ToggleSwitch(textMode, this.onRefresh, null, false, composer, 0, 12);
            composer.p(true);
            composer.p(true);
            float sectionGap = 10;
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, sectionGap));
            composer.R(1258977805);
            B1.c_2 toggleCallback = this.onToggle;
            // Only onToggle and showAll are checked. A new state object alone leaves the cached
            // AppPickerOpenAction, which still holds the earlier state, in use unless the slot
            // holds the H.l_2.a marker.
            boolean invalid = composer.f(toggleCallback) | composer.g(this.showAll);
            java.lang.Object remembered = composer.H();
            if (invalid || remembered == H.l_2.a) {
                H.c0_2 pickerState = this.state;
                remembered = new AppPickerOpenAction(toggleCallback, this.showAll, pickerState);
                composer.b0(remembered);
            }
            B1.a openPicker = (B1.a) remembered;
            composer.p(false);
            BentoComponentsKt.ActionButton("Выбрать приложения…", openPicker, fillWidth, false, false, P.f_2.b(-1149028334, new ThemedIconContent(bentoColors, 15), composer), composer, 196998, 24);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, sectionGap));
            // The panel and the text field never render together. In text mode, appsRawText is edited
            // directly through onInput.
            if (!textMode) {
                composer.R(374507215);
                n.u_2 panelBorder = Z.g_2.b(1, bentoColors.panelBorder);
                // ProfileScreenContent gets the editor state, theme, apps and the remove and
                // confirm callbacks, with mode 1.
                P.a listContent = P.f_2.b(57260604, new ProfileScreenContent(this.domainsState, bentoColors, this.apps, this.onRemove, this.onConfirm, 1), composer);
                w.d_2 panelShape = w.e_2.a(12);
                long panelColor = bentoColors.panelBackground;
                E.j2_2.a(null, panelShape, panelColor, 0L, 0.0f, 0.0f, panelBorder, listContent, composer, 12582912, 57);
                composer.p(false);
            } else {
                composer.R(373902374);
                // The field shows appsRawText, sends edits to onInput, and carries a hint plus two
                // sample package names, one per line.
                BentoComponentsKt.TextInput(this.domainsState.appsRawText, this.onInput, null, "По одному имени пакета Android на строку (например, org.telegram.messenger):", "com.discord\norg.mozilla.firefox", false, false, false, 4, 10, true, null, null, null, null, null, composer, 918580224, 6, 63588);
                composer.p(false);
            }
            RulesEditorState rulesEditorState = this.domainsState;
            // The footer shows when preservedWindowsApps has entries or telegramEnabled is set. It can therefore
            // appear with zero items when telegramEnabled is true.
            if (!rulesEditorState.preservedWindowsApps.isEmpty() || rulesEditorState.telegramEnabled) {
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, smallGap));
                // The footer row spaces items by smallGap and gap and draws
                // ConnectionsContentLambda with the editor state, mode 6 and the theme.
                r.I_2.a(null, new r.i_2(smallGap), new r.i_2(gap), 0, 0, null, P.f_2.b(569257140, new ConnectionsContentLambda(rulesEditorState, 6, bentoColors), composer), composer, 1573296, 57);
            }
        }
        return o1.x_2.a;
    }
}
