/*
 * Supplies four small content blocks for a country entry, picked by the integer variant fixed at
 * construction. The blocks are an ink-coloured text label, an accent-coloured text label styled
 * from a value read through the composer, and two icons whose descriptions put the Russian word
 * for remove or delete before the label. Method e takes the composer as its first argument and a
 * flag integer as its second, and every branch returns x_2.a.
 */
package app.map.route;

import E.i0_2;
import E.r2;
import E.x2;
import E.y2;

import o1.x_2;

import app.bento.BentoColors;

import z0.K_2;

public final class CountryActionContent implements B1.e_2 {
    public final int variant;
    public final String label;
    public final BentoColors colors;

    /**
     * Both constructors fill the same three fields and differ only in parameter order.
     */
    public CountryActionContent(String str, BentoColors bentoColors, int i) {
        this.variant = i;
        this.label = str;
        this.colors = bentoColors;
    }

    public CountryActionContent(BentoColors bentoColors, String str, int i) {
        this.variant = i;
        this.colors = bentoColors;
        this.label = str;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        // Variants 0, 1 and 2 have their own branches; any other value, negative ones included,
        // falls to the delete icon.
        switch (this.variant) {
            case 0: {
                H.p_2 composer = (H.p_2) arg1;
                // When the two low bits of the flag equal 2 and composer.y() returns true, only
                // composer.M() is called and nothing is emitted.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    long fontSize = i0.c_2.E(10);
                    long lineHeight = i0.c_2.E(13);
                    E0.l_2 fontWeight = E0.l_2.h;
                    BentoColors bentoColors = this.colors;
                    T.q_2 modifier = androidx.compose.foundation.layout.a.i(T.n_2.a, 6, 2);
                    // Size 10, line height 13 and padding 6 by 2 are passed directly here, while
                    // variant 1 takes its metrics from the shared text style.
                    r2.b(label, modifier, bentoColors.ink, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 2,
                            false, 1, 0, null, null, composer, 199728, 3126, 119760);
                }
                return x_2.a;
            }
            case 1: {
                H.p_2 composer2 = (H.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    K_2 textStyle = ((x2) composer2.k(y2.a)).o;
                    E0.l_2 fontWeight = E0.l_2.h;
                    BentoColors bentoColors2 = this.colors;
                    T.q_2 modifier = androidx.compose.foundation.layout.a.i(T.n_2.a, 10, 5);
                    r2.b(label, modifier, bentoColors2.accent, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, textStyle, composer2, 196656, 0, 65496);
                }
                return x_2.a;
            }
            case 2: {
                H.p_2 composer3 = (H.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.M();
                } else {
                    f0.f_2 icon = i0.c_2.x();
                    String description = "Убрать " + label;
                    long tint = this.colors.iconTint;
                    // The remove icon gets a box of 14 and the delete icon one of 13, and both are
                    // tinted with iconTint.
                    i0_2.a(icon, description, androidx.compose.foundation.layout.c_2.i(T.n_2.a, 14), tint, composer3,
                            384, 0);
                }
                return x_2.a;
            }
            default: {
                H.p_2 composer4 = (H.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.M();
                } else {
                    f0.f_2 icon = i0.c_2.x();
                    String strSb = "Удалить " + label;
                    long l = this.colors.iconTint;
                    i0_2.a(icon, strSb, androidx.compose.foundation.layout.c_2.i(T.n_2.a, 13), l, composer4, 384, 0);
                }
                return x_2.a;
            }
        }
    }
}
