/*
 * Draws one of two views chosen by mode, which the constructor fixes: in mode 0 a package chip row
 * with icon, label and a button, and in any other mode the domain list of a RulesEditorState. The
 * untyped first and second fields change meaning with mode: package name and label for mode 0,
 * editor state and a domain callback otherwise. The domain view shows a hint when the list is
 * empty. Otherwise it shows chips from a cut-down list and, when domains were left out, a link
 * that gives their count and navigates through onSelect.
 */
package app.proxy.ui;

import app.bento.BentoColors;
import app.bento.BentoComponentsKt;

import app.ui3.NavigateAction;
import app.ui3.RulesEditorState;

import app.widgets.LabeledIconContent;

import androidx.compose.foundation.layout.FillElement;

/**
 * e is the body; the two constructors each fix mode, so an instance never switches views.
 */
public final class DomainListContent implements B1.e_2 {
    /**
     * 0 from the package constructor, 1 from the state constructor; e treats any value other than
     * 0 as the domain view.
     */
    public final int mode;
    /**
     * Cast to String in mode 0 and to RulesEditorState otherwise, so it must match mode.
     */
    public final java.lang.Object first;
    public final BentoColors theme;
    /**
     * Wrapped in a SelectAction with the package name in mode 0, and in a NavigateAction for the
     * overflow link otherwise.
     */
    public final B1.c_2 onSelect;
    /**
     * The label String in mode 0; otherwise cast to B1.c_2 and handed to ProxySectionContent.
     */
    public final java.lang.Object second;

    public DomainListContent(RulesEditorState rulesEditorState, BentoColors bentoColors, B1.c_2 onSelect, B1.c_2 onDomainAction) {
        this.mode = 1;
        this.first = rulesEditorState;
        this.theme = bentoColors;
        this.onSelect = onSelect;
        this.second = onDomainAction;
    }

    public DomainListContent(java.lang.String packageName, java.lang.String label, BentoColors bentoColors, B1.c_2 onSelect) {
        this.mode = 0;
        this.first = packageName;
        this.second = label;
        this.theme = bentoColors;
        this.onSelect = onSelect;
    }

    @Override
    public final java.lang.Object e(java.lang.Object composerArg, java.lang.Object changedArg) {
        // These locals are shared by both branches; unit is returned on every path, including the
        // early skips.
        kotlin.Unit unit = o1.x_2.a;
        H.W_2 empty = H.l_2.a;
        B1.c_2 callback = this.onSelect;
        java.lang.Object secondValue = this.second;
        BentoColors bentoColors = this.theme;
        java.lang.Object firstValue = this.first;
        switch (this.mode) {
            case 0: {
                H.p_2 composer = (H.p_2) composerArg;
                // Only mask 3 is checked: the value 2 with y() true skips, while 0, 1 or 3 lay out
                // the row.
                if ((((java.lang.Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                    return unit;
                }
                T.n_2 modifierCompanion = T.n_2.a;
                float verticalPadding = 5;
                // Padding 8, 5, 4, 5 around a row that spaces children by 6 with the
                // centerVertically alignment.
                T.q_2 paddedModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, 8, verticalPadding, 4, verticalPadding);
                T.h_2 centerVertically = T.b_2.n;
                r.d_2 startArrangement = r.l_2.a;
                r.h0_2 rowPolicy = A.q_2.o(6, centerVertically, composer, 54);
                int compositeKeyHash = composer.P_3;
                H.n0 localMap = composer.m();
                T.q_2 materializedModifier = T.a.d(composer, paddedModifier);
                q0.k_2.c.getClass();
                q0.i_2 nodeConstructor = q0.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.e0();
                }
                H.d_2.P(q0.j_2.f, composer, rowPolicy);
                H.d_2.P(q0.j_2.e, composer, localMap);
                q0.h_2 setKeyHash = q0.j_2.g;
                if (composer.O || !C1.k_2.a(composer.H(), Integer.valueOf(compositeKeyHash))) {
                    A.q_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                H.d_2.P(q0.j_2.d, composer, materializedModifier);
                java.lang.String packageName = (java.lang.String) firstValue;
                java.lang.String label = (java.lang.String) secondValue;
                BentoComponentsKt.AppIcon(packageName, label, 20, null, composer, 384);
                z0.K_2 labelStyle = ((E.x2) composer.k(E.y2.a)).l;
                E0.l_2 fontWeight = E0.l_2.g;
                E.r2.b(label, null, bentoColors.textPrimary, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 196608, 3120, 55258);
                composer.R(-403562971);
                // Rebuilt only when the callback or packageName changes; a new label alone keeps
                // the earlier action.
                boolean invalid = composer.f(callback) | composer.f(packageName);
                java.lang.Object remembered = composer.H();
                if (invalid || remembered == empty) {
                    B1.c_2 packageCallback = callback;
                    java.lang.Object packageAction = new SelectAction(1, packageName, packageCallback);
                    remembered = packageAction;
                    composer.b0(packageAction);
                }
                B1.a onClick = (B1.a) remembered;
                composer.p(false);
                E.t0_2.e(onClick, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 22), false, null, null, P.f_2.b(-876657475, new LabeledIconContent(label, bentoColors, 2), composer), composer, 196656, 28);
                // This p(true) ends the row opened by V() above, after the icon, label and button.
                composer.p(true);
                break;
            }
            default: {
                H.p_2 composer = (H.p_2) composerArg;
                if ((((java.lang.Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                    return unit;
                }
                RulesEditorState rulesEditorState = (RulesEditorState) firstValue;
                // With no domains, only the padded hint text is drawn, with no chips and no link.
                if (rulesEditorState.domains.isEmpty()) {
                    composer.R(-1065639466);
                    z0.K_2 bodyStyle = ((E.x2) composer.k(E.y2.a)).l;
                    long textColor = bentoColors.textSecondary;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    float padding = 12;
                    E.r2.b("Список доменов пуст. Введите адрес сайта выше или включите нужный сервис в разделе «Библиотека».", androidx.compose.foundation.layout.a.i(fillWidth, padding, padding), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65528);
                    composer.p(false);
                } else {
                    composer.R(-1065034935);
                    // At most 80 domains are shown as chips; the rest are only counted.
                    java.util.List shownDomains = p1.l_2.Y0(rulesEditorState.domains, 80);
                    // hiddenCount is domains.size() minus shownDomains.size(), floored at 0. For
                    // example, sizes 95 and 80 give 15, while equal sizes give 0 and no link.
                    int size = rulesEditorState.domains.size() - shownDomains.size();
                    int hiddenCount = size >= 0 ? size : 0;
                    T.q_2 paddedModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.a, 10);
                    r.d_2 startArrangement = r.l_2.a;
                    // A column spaced by 8 holds the chip FlowRow and the optional link.
                    r.w_2 columnPolicy = r.u_2.a(new r.i_2(8), T.b_2.p, composer, 6);
                    int compositeKeyHash = composer.P_3;
                    H.n0 localMap = composer.m();
                    T.q_2 materializedModifier = T.a.d(composer, paddedModifier);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeConstructor = q0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(q0.j_2.f, composer, columnPolicy);
                    H.d_2.P(q0.j_2.e, composer, localMap);
                    q0.h_2 setKeyHash = q0.j_2.g;
                    if (composer.O || !C1.k_2.a(composer.H(), Integer.valueOf(compositeKeyHash))) {
                        A.q_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    H.d_2.P(q0.j_2.d, composer, materializedModifier);
                    float chipSpacing = 6;
                    // Chips come from ProxySectionContent with shownDomains, the theme and the
                    // second field cast to B1.c_2, spaced 6 on both axes.
                    r.I_2.a(null, new r.i_2(chipSpacing), new r.i_2(chipSpacing), 0, 0, null, P.f_2.b(358075836, new ProxySectionContent(shownDomains, bentoColors, (B1.c_2) secondValue), composer), composer, 1573296, 57);
                    composer.R(416911011);
                    if (hiddenCount > 0) {
                        java.lang.String moreText = "+ ещё " + hiddenCount + " (открыть текстовый список)";
                        composer.R(416917581);
                        boolean invalid = composer.f(callback);
                        java.lang.Object remembered = composer.H();
                        if (invalid || remembered == empty) {
                            // NavigateAction with 6 wraps onSelect and is rebuilt only when
                            // onSelect changes, not when hiddenCount does.
                            java.lang.Object pickerRoute = new NavigateAction(6, callback);
                            remembered = pickerRoute;
                            composer.b0(pickerRoute);
                        }
                        composer.p(false);
                        BentoComponentsKt.LinkButton(moreText, (B1.a) remembered, null, false, composer, 0);
                    }
                    // These three calls unwind in reverse: first the link group, then the column
                    // from V(), then the non-empty branch group.
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                break;
            }
        }
        return unit;
    }
}
