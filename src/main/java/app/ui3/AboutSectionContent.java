/*
 * Draws an about block in two layers chosen by kind. Any kind other than 0 draws a bordered outer
 * surface, and that surface's content is a new AboutSectionContent of kind 0 built from the same
 * colors, state, context and action. Kind 0 opens a layout node with 12 units of spacing and fills
 * it with four children: a title text, a body text, a BentoCard that takes the remaining weight
 * and shows BentoCardLambda over state, and a trailing group of ConnectionsContentLambda bound to
 * context and action. Both kinds receive the composer and an integer flag through e and return the
 * shared unit value.
 */
package app.ui3;

import E.j2_2;
import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.bento.AppComponents;
import app.bento.BentoColors;
import outline.Outlines;

public final class AboutSectionContent implements B1.e_2 {
    /**
     * Picks the branch in e: 0 draws the inner content, and any other value draws the outer
     * surface that wraps a kind-0 instance.
     */
    public final int kind;
    public final BentoColors colors;
    public final H.c0_2 state;
    public final Context context;
    public final B1.a action;

    public AboutSectionContent(BentoColors colors, H.c0_2 state, Context context, B1.a action, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.state = state;
        this.context = context;
        this.action = action;
    }

    /**
     * o is the composer and o2 an integer flag. When the flag's low two bits equal 2 and
     * composer.y() is true, the branch only calls composer.M() and emits nothing. For example, a
     * flag of 6 has low bits 2 and can take that path, while a flag of 7 has low bits 3 and always
     * draws.
     */
    @Override
    public final Object e(Object o, Object o2) {
        kotlin.Unit unit = o1.x_2.a;
        switch (kind) {
            case 0:
                {
                    H.p_2 composer = (H.p_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        T.q_2 modifier = androidx.compose.foundation.layout.a.h(fillWidth, 18);
                        r.d_2 arrangement = r.l_2.a;
                        float spacing = 12;
                        // The same 12-unit spacing is reused below for the card's insets on all
                        // four sides, so changing it changes both.
                        r.w_2 measurePolicy = r.u_2.a(new r.i_2(spacing), T.b_2.p, composer, 6);
                        int keyHash = composer.P_3;
                        H.n0 localMap = composer.m();
                        T.q_2 materialized = T.a.d(composer, modifier);
                        q0.k_2.c.getClass();
                        q0.i_2 factory = q0.j_2.b;
                        composer.V();
                        // Create the layout node on first composition, otherwise reuse it.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        H.d_2.P(q0.j_2.f, composer, measurePolicy);
                        H.d_2.P(q0.j_2.e, composer, localMap);
                        q0.h_2 setKeyHash = q0.j_2.g;
                        // The key hash is written on first insertion, and afterwards only when the
                        // value from composer.H() differs from keyHash.
                        if (composer.O || !C1.k_2.a(composer.H(), keyHash)) {
                            Outlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        H.d_2.P(q0.j_2.d, composer, materialized);
                        U0_2 typography = y2.a;
                        z0.K_2 titleStyle = ((x2) composer.k(typography)).g;
                        BentoColors colors = this.colors;
                        r2.b("\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438 \u043e\u0442\u043a\u0440\u044b\u0442\u043e\u0433\u043e \u041f\u041e",
                                null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 6, 0, 65530);
                        z0.K_2 bodyStyle = ((x2) composer.k(typography)).l;
                        r2.b("ProxySwitcher \u0432\u043a\u043b\u044e\u0447\u0430\u0435\u0442 \u044f\u0434\u0440\u043e \u043c\u0430\u0440\u0448\u0440\u0443\u0442\u0438\u0437\u0430\u0446\u0438\u0438 sing-box 1.14.3 \u043f\u043e\u0434 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0435\u0439 GNU GPLv3.",
                                null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer, 0, 0, 65530);
                        // A layout weight must be greater than zero; with the constant 1.0 this
                        // check passes and execution continues.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // The card's weight of 1.0 goes through K1.q_2.q together with
                        // Float.MAX_VALUE. Its content is BentoCardLambda kind 0, which reads
                        // state and uses these colors.
                        AppComponents.BentoCard(new LayoutWeightElement(K1.q_2.q(1.0F, Float.MAX_VALUE), false), 0L, 0L,
                                0.0F, 0.0F, new r.c0_2(spacing, spacing, spacing, spacing), null,
                                P.f_2.b(-606910302, new BentoCardLambda(0, this.state, colors), composer), composer,
                                12779520, 94);
                        // This group uses an 8-unit spacing, and its content is
                        // ConnectionsContentLambda kind 0, which receives context and action.
                        r.I_2.a(fillWidth, r.l_2.f, new r.i_2(8), 0, 0, null,
                                P.f_2.b(969364659, new ConnectionsContentLambda(context, 0, action), composer), composer,
                                1573302, 56);
                        // Closes the node begun by composer.V() once every child has been emitted;
                        // the two calls must stay paired.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        T.q_2 modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.a,
                                16, 28), 0.0F, 640, 1);
                        // The outer surface gets the shape from w.e_2.a(18), colors.surface as its
                        // fill and a border of width 1 in colors.border.
                        w.d_2 shape = w.e_2.a(18);
                        BentoColors colors = this.colors;
                        j2_2.a(modifier, shape, colors.surface, 0L, 0.0F, 0.0F, Z.g_2.b(1, colors.border),
                                P.f_2.b(-839406760, new AboutSectionContent(colors, this.state, context, action, 0), composer),
                                composer, 12582918, 56);
                    }
                    return unit;
                }
        }
    }
}
