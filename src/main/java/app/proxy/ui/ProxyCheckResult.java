/*
 * Draws a ProbeResult as a padded column: a title chosen by result.success, drawn in textColor
 * with weight E0.l_2.h, and then result.statusMessage in colors.textPrimary.
 */
package app.proxy.ui;

import app.bento.BentoColors;
import app.model.ProbeResult;

import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

public final class ProxyCheckResult implements B1.e_2 {
    public final ProbeResult result;
    public final long textColor;
    public final BentoColors colors;

    public ProxyCheckResult(ProbeResult result, long textColor, BentoColors colors) {
        this.result = result;
        this.textColor = textColor;
        this.colors = colors;
    }

    @Override
    public final Object e(Object columnComposer, Object flags) {
        H.p_2 cpsr = (H.p_2) columnComposer;
        // This block uses a different test from the content classes: the else body is skipped only
        // when flags & 3 equals 2 and cpsr.y() returns true. Example: flags 2 can skip; 3 or 0
        // always render.
        if ((((Number) flags).intValue() & 3) == 2 && cpsr.y()) {
            cpsr.M();
        } else {
            // Full-width modifier padded with 12 and 10; the column spaces its two texts 2 apart.
            T.q_2 padded = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.a, 12, 10);
            r.w_2 columnPolicy = r.u_2.a(new r.i_2(2), T.b_2.p, cpsr, 6);
            int key = cpsr.P_3;
            H.n0 locals = cpsr.m();
            T.q_2 columnModifier = T.a.d(cpsr, padded);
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
            if (cpsr.O || !C1.k_2.a(cpsr.H(), key)) {
                A.q_2.q(key, cpsr, key, setKeyHash);
            }
            H.d_2.P(q0.j_2.d, cpsr, columnModifier);
            // Only result.success picks between the two fixed titles; the message line is drawn in
            // both cases.
            String title = result.success
                    ? "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u043f\u0440\u043e\u0439\u0434\u0435\u043d\u0430"
                    : "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u043d\u0435 \u043f\u0440\u043e\u0439\u0434\u0435\u043d\u0430";
            U0_2 typography = y2.a;
            z0.K_2 titleStyle = ((x2) cpsr.k(typography)).n;
            E0.l_2 weight = E0.l_2.h;
            r2.b(title, null, textColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    cpsr, 196608, 0, 65498);
            z0.K_2 messageStyle = ((x2) cpsr.k(typography)).l;
            r2.b(result.statusMessage, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, messageStyle, cpsr, 0, 0, 65530);
            cpsr.p(true);
        }
        return o1.x_2.a;
    }
}
