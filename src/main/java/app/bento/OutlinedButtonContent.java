/*
 * Fills the body of an outlined button: an optional leading content block, then the label drawn by
 * r2.b at the stored text size with a style read from the composer.
 */
package app.bento;

import E.r2;
import E.x2;
import E.y2;

import o1.x_2;

import r.i0_2;

import z0.K_2;

public final class OutlinedButtonContent implements B1.f_2 {
    public final B1.e_2 content;
    public final String label;
    public final long textSize;

    public OutlinedButtonContent(B1.e_2 content, String label, long textSize) {
        this.content = content;
        this.label = label;
        this.textSize = textSize;
    }

    @Override
    public final Object d(Object scopeObject, Object composerObject, Object changedObject) {
        i0_2 rowScope = (i0_2) scopeObject;
        H.p_2 composer = (H.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        C1.k_2.e(rowScope, "$this$OutlinedButton");
        // Runs unless changed & 17 equals 16 and composer.y() is true; changed 16 gives 16 and
        // then y() decides, while changed 0 gives 0 and always draws.
        if ((changed & 17) != 16 || !composer.y()) {
            composer.R(164926181);
            B1.e_2 content = this.content;
            // With null content, neither the content nor the r.e_2.b call with the modifier built
            // from 6 runs; composer.R and composer.p(false) still bracket this part in both cases.
            if (content != null) {
                content.e(composer, 0);
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(T.n_2.a, 6));
            }
            composer.p(false);
            K_2 style = ((x2) composer.k(y2.a)).m;
            // Single line, ellipsized, without soft wrap.
            r2.b(this.label, null, this.textSize, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290);
        } else {
            composer.M();
        }
        return x_2.a;
    }
}
