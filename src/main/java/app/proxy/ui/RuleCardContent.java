/*
 * Builds the BentoCard body for a rule and its proxy profiles. A header row holds the profile
 * count and, when rule is non-null, a link bound to onRules. Below it, a chip row from Z.g_2.j
 * takes its content from a cached ProfileChipsContent built from the profile list, the selection,
 * the callbacks and the colors. Last, r.I_2.a receives a ProfileScreenContent2 holding the edit,
 * delete, toggle and copy actions together with selectedProfile and visibleState.
 */
package app.proxy.ui;

import E.r2;
import E.x2;
import E.y2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.bento.BentoColors;
import app.bento.BentoWidgets;
import app.ui3.ProfileScreenContent2;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class RuleCardContent implements B1.f_2 {

    /**
     * Its size goes into the heading, and it is one of the inputs that decide whether the chip
     * content is rebuilt.
     */
    public final List profiles;

    public final ProxyProfile selectedProfile;

    public final B1.c_2 onSelect;

    /**
     * Passed to both ProfileChipsContent and ProfileScreenContent2.
     */
    public final boolean proxyActive;

    public final BentoColors colors;

    public final B1.c_2 onRuleSelect;

    /**
     * May be null, in which case the header row has no rules link.
     */
    public final RuleProfile rule;

    public final B1.a onRules;

    public final B1.a onEdit;

    public final B1.a onDelete;

    public final B1.a onToggle;

    public final B1.a onCopy;

    /**
     * Passed through unchanged to ProfileScreenContent2, and d neither reads nor writes it.
     */
    public final H.c0_2 visibleState;

    /**
     * h, k, e, c and a become onRules, onEdit, onDelete, onToggle and onCopy in that order, so
     * callers must pass the actions in this order.
     */
    public RuleCardContent(List profiles, ProxyProfile proxyProfile, B1.c_2 function1, boolean z, BentoColors bentoColors,
            B1.c_2 function12, RuleProfile ruleProfile, B1.a h, B1.a k, B1.a e, B1.a c, B1.a a, H.c0_2 mutableState) {
        this.profiles = profiles;
        this.selectedProfile = proxyProfile;
        this.onSelect = function1;
        this.proxyActive = z;
        this.colors = bentoColors;
        this.onRuleSelect = function12;
        this.rule = ruleProfile;
        this.onRules = h;
        this.onEdit = k;
        this.onDelete = e;
        this.onToggle = c;
        this.onCopy = a;
        this.visibleState = mutableState;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        r.x_2 column = (r.x_2) p1;
        H.p_2 composer = (H.p_2) p2;
        int changed = ((Number) p3).intValue();
        C1.k_2.e(column, "$this$BentoCard");
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            T.n_2 modifier = T.n_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // Header row with the profile count and the rules link
            r.h0_2 rowPolicy = r.g0_2.b(r.l_2.f, T.b_2.n, composer, 54);
            int rowHash = composer.P_3;
            H.n0 rowLocals = composer.m();
            T.q_2 rowModifier = T.a.d(composer, fillWidth);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(q0.j_2.f, composer, rowPolicy);
            H.d_2.P(q0.j_2.e, composer, rowLocals);
            q0.h_2 setHash = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), rowHash)) {
                A.q_2.q(rowHash, composer, rowHash, setHash);
            }
            H.d_2.P(q0.j_2.d, composer, rowModifier);
            List list = this.profiles;
            // The count is list.size() of profiles exactly as given.
            String heading = A.q_2.g("Выбранный профиль (", list.size(), ")");
            z0.K_2 headingStyle = ((x2) composer.k(y2.a)).h;
            BentoColors colors = this.colors;
            r2.b(heading, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headingStyle, composer, 0, 0, 65530);
            // R(1005286692) and the p(false) after the if bracket the optional link, and both run
            // whether rule is null or not.
            composer.R(1005286692);
            RuleProfile rule = this.rule;
            if (rule != null) {
                BentoWidgets.actionLink(A.q_2.i("Правила: ", rule.getName(), " →"), this.onRules, null, false, composer, 0);
            }
            composer.p(false);
            // This p(true) pairs with the composer.V() that opened the header row.
            composer.p(true);
            float spacing = 8;
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            // chipSpacing 10 is used both between chips and for the spacer after the chip row,
            // while spacing 8 serves the header spacer and both arrangements of the action row.
            float chipSpacing = 10;
            r.i_2 chipArrangement = new r.i_2(chipSpacing);
            float vertical = 2;
            float horizontal = 0;
            r.c0_2 contentPadding = new r.c0_2(horizontal, vertical, horizontal, vertical);
            composer.R(1665900148);
            // The bitwise | runs all six checks on every pass. The chips are rebuilt when any of
            // them reports a change, or when nothing is stored yet; otherwise the stored
            // ProfileChipsContent is reused.
            boolean inputsChanged = composer.h(list) | composer.h(this.selectedProfile) | composer.f(this.onSelect)
                    | composer.g(proxyActive) | composer.f(colors) | composer.f(onRuleSelect);
            Object cached = composer.H();
            if (inputsChanged || cached == H.l_2.a) {
                B1.c_2 function1 = this.onSelect;
                boolean z2 = proxyActive;
                List list2 = this.profiles;
                ProxyProfile proxyProfile = this.selectedProfile;
                B1.c_2 function12 = onRuleSelect;
                ProfileChipsContent content = new ProfileChipsContent(list2, proxyProfile, function1, z2, colors, function12);
                composer.b0(content);
                cached = content;
            }
            B1.c_2 chips = (B1.c_2) cached;
            composer.p(false);
            Z.g_2.j(fillWidth, null, contentPadding, false, chipArrangement, null, null, false, chips, composer, 24966, 234);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, chipSpacing));
            r.i_2 horizontalArrangement = new r.i_2(spacing);
            r.i_2 verticalArrangement = new r.i_2(spacing);
            // ProfileScreenContent2 receives onEdit, proxyActive, onDelete, onToggle, onCopy,
            // selectedProfile and visibleState in that order, and onRules, onSelect and
            // onRuleSelect are not passed to it.
            r.I_2.a(fillWidth, horizontalArrangement, verticalArrangement, 0, 0, null,
                    P.f_2.b(-16541960, new ProfileScreenContent2(onEdit, proxyActive, onDelete, onToggle, onCopy,
                            selectedProfile, visibleState), composer),
                    composer, 1573302, 56);
        }
        return o1.x_2.a;
    }
}
