/*
 * Builds one of two text buttons, chosen by kind. Both pass onClick and a label to E.t0_2.i: kind
 * 0 uses DialogButtonContent kind 0, and any other kind uses DialogButtonContent kind 1, both
 * built from the same colors.
 */
package app.ui3;

import app.bento.BentoColors;

public final class DialogWrapperContent implements B1.e_2 {
    public final int kind;
    /**
     * Handed unchanged to E.t0_2.i as its first argument; it is never invoked here.
     */
    public final B1.a onClick;
    public final BentoColors colors;

    public DialogWrapperContent(B1.a onClick, BentoColors colors, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.colors = colors;
    }

    /**
     * p0 is the composer and p1 an integer flag. The branch draws unless the flag's low two bits
     * equal 2 and composer.y() is true, in which case only composer.M() runs.
     */
    @Override
    public final Object e(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    H.p_2 composer = (H.p_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        P.a content = P.f_2.b(-997739667, new DialogButtonContent(0, this.colors), composer);
                        E.t0_2.i(this.onClick, null, false, null, null, null, null, null, null, content, composer,
                                805306368, 510);
                    }
                    return o1.x_2.a;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        P.a content = P.f_2.b(898432168, new DialogButtonContent(1, this.colors), composer);
                        E.t0_2.i(this.onClick, null, false, null, null, null, null, null, null, content, composer,
                                805306368, 510);
                    }
                    return o1.x_2.a;
                }
        }
    }
}
