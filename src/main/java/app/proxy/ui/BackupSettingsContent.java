/*
 * Draws one of three blocks chosen by kind, reusing the same loosely typed fields for each. Kind 0
 * builds a column with a flow of ProxyProfileLambda above a TrafficPanel. Kind 1 renders value
 * through ListContent or, when that list is empty, a fixed message. Any other kind renders a
 * title, a body text, two action buttons from ProtocolOptions and an optional status line. Stored
 * values must match the casts in the branch their kind selects, or d throws ClassCastException.
 * The second constructor fixes kind to 2, so it always reaches the default branch.
 */
package app.proxy.ui;

import app.bento.BentoColors;
import app.model.TrafficSnapshot;
import app.screens.ListContent;

import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class BackupSettingsContent implements B1.f_2 {
    public final BentoColors colors;
    /**
     * A TrafficSnapshot for kind 0, the displayed List for kind 1, and the callback that
     * ProtocolOptions receives as target for kind 2.
     */
    public final Object value;
    /**
     * A B1.a for kind 0, a List checked only for emptiness for kind 1, and the callback that
     * ProtocolOptions receives as source for kind 2.
     */
    public final Object extra;
    /**
     * For kind 1 it helps pick the empty-state message; for kinds 0 and 2 it is forwarded
     * unchanged to ProxyProfileLambda or ProtocolOptions.
     */
    public final boolean showErrors;
    public final Object content;
    public final int kind;

    public BackupSettingsContent(Object source, boolean sourceLabel, Object sourceContent, BentoColors span, Object pfd,
                                 int kind) {
        this.kind = kind;
        this.value = source;
        this.showErrors = sourceLabel;
        this.extra = sourceContent;
        this.colors = span;
        this.content = pfd;
    }

    /**
     * The callbacks cross over: the parameter named value is stored in extra and the one named
     * extra in value, so value ends up as ProtocolOptions.source (first button) and extra as
     * ProtocolOptions.target (second button).
     */
    public BackupSettingsContent(BentoColors colors, String exportBackup, B1.a value, B1.a extra, boolean content) {
        this.kind = 2;
        this.colors = colors;
        this.content = exportBackup;
        this.extra = value;
        this.value = extra;
        this.showErrors = content;
    }

    @Override
    public final Object d(Object scope, Object scopeComposer, Object scopeParams) {
        H.p_2 cpsr = (H.p_2) scopeComposer;
        int params = ((Number) scopeParams).intValue();
        Object extra = this.extra;
        Object content = this.content;
        boolean showErrors = this.showErrors;
        Object value = this.value;
        BentoColors colors = this.colors;
        T.n_2 modifier = T.n_2.a;
        kotlin.Unit unit = o1.x_2.a;

        switch (kind) {
            case 0: {
                // The else body runs unless params has bit 0x10 set, bit 0x01 clear and cpsr.y()
                // returns true; then cpsr.M() is called instead. Example: 16 can take that path,
                // while 17 or 0 always render. Every branch uses the same test.
                if ((params & 0x11) == 16 && cpsr.y()) {
                    cpsr.M();
                } else {
                    r.w_2 columnPolicy = r.u_2.a(new r.i_2(10), T.b_2.p, cpsr, 6);
                    int key = cpsr.P_3;
                    H.n0 locals = cpsr.m();
                    T.q_2 columnModifier = T.a.d(cpsr, modifier);
                    q0.i_2 constructor = q0.j_2.b;
                    cpsr.V();
                    if (cpsr.O) {
                        cpsr.l(constructor);
                    } else {
                        cpsr.e0();
                    }
                    H.d_2.P(q0.j_2.f, cpsr, columnPolicy);
                    H.d_2.P(q0.j_2.e, cpsr, locals);
                    q0.h_2 setKeyHash = q0.j_2.g;
                    // A.q_2.q is called only when cpsr.O is set or C1.k_2.a rejects cpsr.H()
                    // against key; otherwise the call is skipped.
                    if (cpsr.O || !C1.k_2.a(cpsr.H(), key)) {
                        A.q_2.q(key, cpsr, key, setKeyHash);
                    }
                    H.d_2.P(q0.j_2.d, cpsr, columnModifier);
                    r.I_2.a(androidx.compose.foundation.layout.c_2.a, r.l_2.f, new r.i_2(8), 0, 0, null,
                            P.f_2.b(600376527, new ProxyProfileLambda(showErrors, (B1.a) extra, colors, (String) content, 1),
                                    cpsr), cpsr, 1573302, 56);
                    // value must be a TrafficSnapshot here; the panel comes after the flow and
                    // before the cpsr.p(true) that matches this column's setup.
                    screens.ProxyScreenKt.TrafficPanel((TrafficSnapshot) value, null, cpsr, 0);
                    cpsr.p(true);
                }
                return unit;
            }
            case 1: {
                if ((params & 0x11) == 16 && cpsr.y()) {
                    cpsr.M();
                } else {
                    List list = (List) value;
                    // Only value decides the branch; extra affects just the message text, so a
                    // non-empty value is always listed.
                    if (list.isEmpty()) {
                        // Each branch opens with its own cpsr.R key and ends with cpsr.p(false);
                        // the empty branch first calls cpsr.p(true) to match its box setup.
                        cpsr.R(-139562430);
                        FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                        o0.F_2 boxPolicy = r.q_2.e(T.b_2.h, false);
                        int key = cpsr.P_3;
                        H.n0 locals = cpsr.m();
                        T.q_2 boxModifier = T.a.d(cpsr, fillMax);
                        q0.i_2 constructor = q0.j_2.b;
                        cpsr.V();
                        if (cpsr.O) {
                            cpsr.l(constructor);
                        } else {
                            cpsr.e0();
                        }
                        H.d_2.P(q0.j_2.f, cpsr, boxPolicy);
                        H.d_2.P(q0.j_2.e, cpsr, locals);
                        q0.h_2 setKeyHash = q0.j_2.g;
                        if (cpsr.O || !C1.k_2.a(cpsr.H(), key)) {
                            A.q_2.q(key, cpsr, key, setKeyHash);
                        }
                        H.d_2.P(q0.j_2.d, cpsr, boxModifier);
                        // filtered view empty while the full log is not
                        String message = showErrors && !((List) extra).isEmpty()
                                ? "\u041e\u0448\u0438\u0431\u043e\u043a \u0438 \u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0439 \u043d\u0435 \u0437\u0430\u0444\u0438\u043a\u0441\u0438\u0440\u043e\u0432\u0430\u043d\u043e."
                                : "\u0416\u0443\u0440\u043d\u0430\u043b \u0441\u043e\u0431\u044b\u0442\u0438\u0439 \u043f\u0443\u0441\u0442.";
                        // Example: if showErrors is true and extra holds three entries, the first
                        // message is used; if showErrors is false or extra is empty, the second is
                        // used.
                        z0.K_2 messageStyle = ((x2) cpsr.k(y2.a)).k;
                        r2.b(message, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, messageStyle, cpsr, 0, 0, 65530);
                        cpsr.p(true);
                        cpsr.p(false);
                    } else {
                        cpsr.R(-138960069);
                        // A non-empty list goes to ListContent with content cast to s.u_2 and kind
                        // 2.
                        B.r0_2.c(null, P.f_2.b(-428662491, new ListContent((s.u_2) content, 2, list), cpsr), cpsr, 48);
                        cpsr.p(false);
                    }
                }
                return unit;
            }
            default: {
                if ((params & 0x11) == 16 && cpsr.y()) {
                    cpsr.M();
                } else {
                    U0_2 typography = y2.a;
                    z0.K_2 titleStyle = ((x2) cpsr.k(typography)).h;
                    r2.b("\u0420\u0435\u0437\u0435\u0440\u0432\u043d\u0430\u044f \u043a\u043e\u043f\u0438\u044f \u043d\u0430\u0441\u0442\u0440\u043e\u0435\u043a",
                            null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, cpsr, 6, 0, 65530);
                    r.e_2.b(cpsr, androidx.compose.foundation.layout.c_2.c(modifier, 4));
                    z0.K_2 bodyStyle = ((x2) cpsr.k(typography)).l;
                    r2.b("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u0435 \u0432\u0441\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u0438 \u043f\u0440\u043e\u043a\u0441\u0438, \u043d\u0430\u0431\u043e\u0440\u044b \u043f\u0440\u0430\u0432\u0438\u043b \u0438 \u043e\u0442\u043c\u0435\u0442\u043a\u0438 \u00ab\u0411\u0438\u0431\u043b\u0438\u043e\u0442\u0435\u043a\u0438\u00bb \u0432 \u0435\u0434\u0438\u043d\u044b\u0439 \u0444\u0430\u0439\u043b JSON, \u0441\u043e\u0432\u043c\u0435\u0441\u0442\u0438\u043c\u044b\u0439 \u0441 \u0432\u0435\u0440\u0441\u0438\u0435\u0439 ProxySwitcher \u0434\u043b\u044f Windows (\u043f\u0430\u0440\u043e\u043b\u0438 \u043d\u0435 \u044d\u043a\u0441\u043f\u043e\u0440\u0442\u0438\u0440\u0443\u044e\u0442\u0441\u044f).",
                            null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, cpsr, 6, 0, 65530);
                    r.e_2.b(cpsr, androidx.compose.foundation.layout.c_2.c(modifier, 12));
                    float gap = 8;
                    // The buttons share a flow with 8 spacing in both directions. showErrors
                    // becomes ProtocolOptions.active, which the default branch passes only to the
                    // second button.
                    r.I_2.a(null, new r.i_2(gap), new r.i_2(gap), 0, 0, null,
                            P.f_2.b(-1658389, new ProtocolOptions((B1.a) extra, (B1.a) value, showErrors, 2), cpsr),
                            cpsr, 1573296, 57);
                    // content must be a String here; the accent-colored status line and its 8-unit
                    // spacer are added only when K1.p_2.p0 returns false for it.
                    if (!K1.p_2.p0((String) content)) {
                        r.e_2.b(cpsr, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                        z0.K_2 statusStyle = ((x2) cpsr.k(typography)).l;
                        r2.b((String) content, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, statusStyle, cpsr, 0, 0, 65530);
                    }
                }
                return unit;
            }
        }
    }
}
