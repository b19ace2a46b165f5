/*
 * Supplies content lambdas for dialog buttons, cards and a list item, with kind choosing one of
 * ten bodies drawn through d. Kinds 0, 1, 5, 6, 7 and 8 and the default are text-button labels.
 * Kinds 2 and 4 are card bodies that use the typography's k style. Kind 3 is a list item that
 * wraps a BentoCard around a new kind-2 instance. Every branch returns the shared unit value.
 */
package app.ui3;

import E.r2;
import E.x2;
import E.y2;

import app.bento.AppComponents;
import app.bento.BentoColors;

public final class DialogButtonContent implements B1.f_2 {
    /**
     * Selects the body in d. Kinds 6 and 8 draw the same label as kind 0, but in textPrimary
     * instead of textSecondary, and kind 7 repeats kind 5 exactly.
     */
    public final int kind;
    /**
     * Holds BentoColors for kinds 0 to 8 and the label String itself for any other kind. A value
     * of the wrong type fails with ClassCastException when d runs.
     */
    public final Object value;

    public DialogButtonContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * p0 is the receiver scope, p1 the composer and p2 an integer flag. Each branch passes the
     * scope to C1.k_2.e along with its receiver name. Drawing is skipped through composer.M() when
     * the flag has bit 4 set and bit 0 clear and composer.y() is true. For example, 16 & 17 is 16,
     * so a flag of 16 may skip, while 17 gives 17 and always draws.
     */
    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    r.i0_2 rowScope = (r.i0_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // Fixed label in textSecondary, passing no explicit text style.
                        r2.b("\u041e\u0442\u043c\u0435\u043d\u0430", null, ((BentoColors) this.value).textSecondary, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return o1.x_2.a;
                }
            case 1:
                {
                    r.i0_2 rowScope = (r.i0_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2.b("\u041f\u043e\u0437\u0436\u0435", null, ((BentoColors) this.value).textSecondary, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return o1.x_2.a;
                }
            case 2:
                {
                    r.x_2 columnScope = (r.x_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(columnScope, "$this$BentoCard");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        z0.K_2 textStyle = ((x2) composer.k(y2.a)).k;
                        // Fixed message in textSecondary with the typography's k style, filling
                        // the card that kind 3 builds.
                        r2.b("\u041d\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0445 \u043f\u043e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f\u043c \u0434\u043b\u044f \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e \u0444\u0438\u043b\u044c\u0442\u0440\u0430.",
                                null, ((BentoColors) this.value).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    }
                    return o1.x_2.a;
                }
            case 3:
                {
                    s.c_2 itemScope = (s.c_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // Wraps a BentoCard around a new kind-2 instance, so these colors reach
                        // the card body through its value.
                        AppComponents.BentoCard(null, 0L, 0L, 0.0F, 0.0F, null, null,
                                P.f_2.b(-266303209, new DialogButtonContent(2, (BentoColors) this.value), composer),
                                composer, 12582912, 127);
                    }
                    return o1.x_2.a;
                }
            case 4:
                {
                    r.x_2 columnScope = (r.x_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(columnScope, "$this$BentoCard");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        z0.K_2 textStyle = ((x2) composer.k(y2.a)).k;
                        r2.b("\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u0438\u043b\u0438 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044e \u00ab\u0412\u0441\u0435\u00bb.",
                                null, ((BentoColors) this.value).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    }
                    return o1.x_2.a;
                }
            case 5:
                {
                    r.i0_2 rowScope = (r.i0_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // Drawn in the danger color, with E0.l_2.h in the position that the
                        // default branch names weight.
                        r2.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", null, ((BentoColors) this.value).danger, 0L,
                                null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0,
                                131034);
                    }
                    return o1.x_2.a;
                }
            case 6:
                {
                    r.i0_2 rowScope = (r.i0_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // Same label as kind 0, but drawn in textPrimary.
                        r2.b("\u041e\u0442\u043c\u0435\u043d\u0430", null, ((BentoColors) this.value).textPrimary, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return o1.x_2.a;
                }
            case 7:
                {
                    r.i0_2 rowScope = (r.i0_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // Identical to kind 5: the same label, danger color and E0.l_2.h.
                        r2.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", null, ((BentoColors) this.value).danger, 0L,
                                null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0,
                                131034);
                    }
                    return o1.x_2.a;
                }
            case 8:
                {
                    r.i0_2 rowScope = (r.i0_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2.b("\u041e\u0442\u043c\u0435\u043d\u0430", null, ((BentoColors) this.value).textPrimary, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return o1.x_2.a;
                }
            default:
                {
                    r.i0_2 rowScope = (r.i0_2) p0;
                    H.p_2 composer = (H.p_2) p1;
                    int intValue = ((Number) p2).intValue();
                    C1.k_2.e(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // The label text comes straight from value. It is drawn with the
                        // typography's n style and E0.l_2.h, and no color is passed (0L).
                        z0.K_2 labelStyle = ((x2) composer.k(y2.a)).n;
                        E0.l_2 weight = E0.l_2.h;
                        r2.b((String) this.value, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, labelStyle, composer, 196608, 0, 65502);
                    }
                    return o1.x_2.a;
                }
        }
    }
}
