/*
 * Renders a card for one ConnectionRecord. It starts with a header row of avatar, a two-line title
 * column and a status pill. A ProxySectionContent flow follows, then an optional detail line, then
 * an optional footer with a divider, a ProxyProfileLambda flow and an icon button. Every layout
 * node repeats the same cpsr setup sequence and reuses the constructor and q0.j_2 setters fetched
 * for the header. All three callbacks are wired only into the footer, so its condition decides
 * whether any of them can fire.
 */
package app.proxy.ui;

import app.bento.BentoColors;
import app.bento.BentoComponents;
import app.model.ConnectionRecord;
import app.screens.IconButtonContent;

import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import androidx.compose.foundation.layout.FillElement;

public final class ProfileCardContent implements B1.f_2 {
    public final BentoColors colors;
    /**
     * Forces the footer to show and is passed to ProxyProfileLambda.
     */
    public final boolean active;
    public final String summary;
    public final boolean expanded;
    public final boolean selected;
    public final B1.a onConfirm;
    public final B1.a onDismiss;
    public final B1.c_2 onProtocolChange;
    /**
     * Text of the header's status pill.
     */
    public final String note;
    public final ConnectionRecord item;
    /**
     * Passed only to ProxySectionContent.
     */
    public final String hint;

    public ProfileCardContent(ConnectionRecord item, BentoColors colors, boolean active,
                              String summary, String note, boolean expanded, boolean selected,
                              String hint, B1.a onConfirm, B1.a onDismiss, B1.c_2 onProtocolChange) {
        this.item = item;
        this.colors = colors;
        this.active = active;
        this.selected = selected;
        this.expanded = expanded;
        this.summary = summary;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onProtocolChange = onProtocolChange;
        this.hint = hint;
        this.note = note;
    }

    @Override
    public final Object d(Object scope, Object scopeComposer, Object scopeParams) {
        H.p_2 cpsr = (H.p_2) scopeComposer;
        int params = ((Number) scopeParams).intValue();
        if ((params & 0x11) == 16 && cpsr.y()) {
            cpsr.M();
        } else {
            T.n_2 modifier = T.n_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            T.h_2 centerVertically = T.b_2.n;

            // header row: avatar, title column and status pill
            r.h0_2 headerPolicy = A.q_2.o(10, centerVertically, cpsr, 54);
            // Each node captures its own key from cpsr.P_3 before setup; that key is the one
            // compared and passed to A.q_2.q.
            int headerKey = cpsr.P_3;
            H.n0 headerLocals = cpsr.m();
            T.q_2 headerModifier = T.a.d(cpsr, fillWidth);
            q0.i_2 constructor = q0.j_2.b;
            cpsr.V();
            if (cpsr.O) {
                cpsr.l(constructor);
            } else {
                cpsr.e0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            H.d_2.P(setMeasurePolicy, cpsr, headerPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            H.d_2.P(setLocals, cpsr, headerLocals);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (cpsr.O || !C1.k_2.a(cpsr.H(), headerKey)) {
                A.q_2.q(headerKey, cpsr, headerKey, setKeyHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.P(setModifier, cpsr, headerModifier);
            // The avatar gets both packageName and appLabel, so it is drawn even when the title
            // falls back below.
            BentoComponents.avatar(item.packageName, item.appLabel, 32, null, cpsr, 384);

            T.q_2 titleColumnModifier = r.i0_2.a();
            r.w_2 titlePolicy = r.u_2.a(r.l_2.c, T.b_2.p, cpsr, 0);
            int titleKey = cpsr.P_3;
            H.n0 titleLocals = cpsr.m();
            T.q_2 titleModifier = T.a.d(cpsr, titleColumnModifier);
            cpsr.V();
            if (cpsr.O) {
                cpsr.l(constructor);
            } else {
                cpsr.e0();
            }
            H.d_2.P(setMeasurePolicy, cpsr, titlePolicy);
            H.d_2.P(setLocals, cpsr, titleLocals);
            if (cpsr.O || !C1.k_2.a(cpsr.H(), titleKey)) {
                A.q_2.q(titleKey, cpsr, titleKey, setKeyHash);
            }
            H.d_2.P(setModifier, cpsr, titleModifier);
            // label, then id, then a fixed fallback
            String title = item.appLabel;
            // Example: if appLabel is rejected by K1.p_2.p0 and packageName is accepted,
            // packageName is shown; if both are rejected, the fixed string is shown.
            if (K1.p_2.p0(title)) {
                title = item.packageName;
                if (K1.p_2.p0(title)) {
                    title = "\u0421\u0438\u0441\u0442\u0435\u043c\u0430";
                }
            }
            U0_2 typography = y2.a;
            z0.K_2 titleStyle = ((x2) cpsr.k(typography)).i;
            r2.b(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, cpsr, 0, 3120, 55290);
            z0.K_2 destinationStyle = z0.K_2.a(((x2) cpsr.k(typography)).l, 0L, 0L, null, E0.r_2.c, 0L, 0L, null,
                    null, 16777183);
            r2.b(item.target, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, destinationStyle, cpsr, 0, 3120, 55290);
            // Pairs with the title column's setup; the later cpsr.p(true) after the pill pairs
            // with the header row's.
            cpsr.p(true);

            // Pill colors, traced: expanded true gives danger text on a0.t_2.b(0.12F, danger)
            // whatever selected is; expanded false and selected true gives accent on
            // accentContainer; both false gives textSecondary on surfaceMuted.
            long pillContent = colors.danger;
            long pillBackground = expanded
                    ? a0.t_2.b(0.12F, pillContent)
                    : selected ? colors.accentContainer : colors.surfaceMuted;
            if (!expanded) {
                if (selected) {
                    pillContent = colors.accent;
                } else {
                    pillContent = colors.textSecondary;
                }
            }
            BentoComponents.statusPill(note, null, null, pillBackground, pillContent, null, cpsr, 0, 38);
            cpsr.p(true);

            float gap = 8;
            r.e_2.b(cpsr, androidx.compose.foundation.layout.c_2.c(modifier, gap));
            r.g_2 rowArrangement = r.l_2.f;
            float smallGap = 4;
            // The section flow spans the full width, uses 4 spacing and receives item, hint and
            // colors unchanged.
            r.I_2.a(fillWidth, rowArrangement, new r.i_2(smallGap), 0, 0, null,
                    P.f_2.b(-1105102188, new ProxySectionContent(item, hint, colors), cpsr), cpsr, 1573302, 56);

            // The cpsr.R call and the cpsr.p(false) after the if surround the detail block whether
            // or not it is drawn, so the calls stay balanced.
            cpsr.R(-1245037528);
            // The details text and its 4-unit spacer are added only when item.detail passes the
            // K1.p_2.p0 check.
            if (!K1.p_2.p0(item.detail)) {
                r.e_2.b(cpsr, androidx.compose.foundation.layout.c_2.c(modifier, smallGap));
                z0.K_2 detailsStyle = ((x2) cpsr.k(typography)).l;
                r2.b(item.detail, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                        0, null, detailsStyle, cpsr, 0, 3120, 55290);
            }
            cpsr.p(false);

            // footer with divider, actions and icon button
            if (active || !K1.p_2.p0(summary) || !K1.p_2.p0(item.target)) {
                r.e_2.b(cpsr, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                // The divider has an 8-unit spacer on each side; the footer row then uses the same
                // r.l_2.f arrangement as the section flow.
                E.t0_2.d(null, 1, colors.divider, cpsr, 48);
                r.e_2.b(cpsr, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                r.h0_2 footerPolicy = r.g0_2.b(rowArrangement, centerVertically, cpsr, 54);
                int footerKey = cpsr.P_3;
                H.n0 footerLocals = cpsr.m();
                T.q_2 footerModifier = T.a.d(cpsr, fillWidth);
                cpsr.V();
                if (cpsr.O) {
                    cpsr.l(constructor);
                } else {
                    cpsr.e0();
                }
                H.d_2.P(setMeasurePolicy, cpsr, footerPolicy);
                H.d_2.P(setLocals, cpsr, footerLocals);
                if (cpsr.O || !C1.k_2.a(cpsr.H(), footerKey)) {
                    A.q_2.q(footerKey, cpsr, footerKey, setKeyHash);
                }
                H.d_2.P(setModifier, cpsr, footerModifier);
                r.i_2 horizontalSpacing = new r.i_2(gap);
                r.i_2 verticalSpacing = new r.i_2(6);
                // onDismiss and onProtocolChange are used only through ProxyProfileLambda, so they
                // have no effect when the footer is not shown.
                r.I_2.a(r.i0_2.a(), horizontalSpacing, verticalSpacing, 0, 0, null,
                        P.f_2.b(-1256203298, new ProxyProfileLambda(active, onDismiss, summary, onProtocolChange), cpsr),
                        cpsr, 1573296, 56);
                // onConfirm is bound only to this 30-sized icon button, so, like the other
                // callbacks, it cannot fire when the footer is skipped.
                T.q_2 iconSize = androidx.compose.foundation.layout.c_2.i(modifier, 30);
                P.a iconContent = P.f_2.b(-1919248538, new IconButtonContent(colors, 1), cpsr);
                E.t0_2.e(onConfirm, iconSize, false, null, null, iconContent, cpsr, 196656, 28);
                cpsr.p(true);
            }
        }
        return o1.x_2.a;
    }
}
