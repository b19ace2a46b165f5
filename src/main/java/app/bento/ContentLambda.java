/*
 * Adapts a content block that takes three arguments to a two-argument callback: each call either
 * emits a node built from the stored modifier and invokes the content inside it with a fixed scope
 * and the flag 6, or goes straight to composer.M(). The two kind branches run identical code, so
 * kind does not change behaviour; either branch returns o1.x_2.a.
 */
package app.bento;

import app.util.MessageFormatter;

import H.n0;

import r.b0_2;
import r.u_2;
import r.w_2;
import r.x_2;

/** Lays the wrapped content out in a padded column; both variants behave the same. */
public final class ContentLambda implements B1.e_2 {
    /**
     * Chosen at construction; every value, including 0, reaches code with the same steps.
     */
    public final int kind;
    public final b0_2 modifier;
    public final P.a content;

    public ContentLambda(b0_2 modifier, P.a content, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                H.p_2 composer = (H.p_2) composerObject;
                // Work is done unless the changed value's low two bits equal 2 and composer.y() is
                // true; changed 6 gives 6 & 3 = 2 and then y() decides, while changed 1 gives 1
                // and always emits.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.y()) {
                    T.q_2 paddedModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c_2.a, this.modifier);
                    w_2 measurePolicy = u_2.a(r.l_2.c, T.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P_3;
                    n0 localMap = composer.m();
                    T.q_2 materializedModifier = T.a.d(composer, paddedModifier);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory = q0.j_2.b;
                    composer.V();
                    // composer.O picks between composer.l with the node factory and composer.e0();
                    // the property writes after this run in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(q0.j_2.f, composer, measurePolicy);
                    H.d_2.P(q0.j_2.e, composer, localMap);
                    q0.h_2 keyHashSetter = q0.j_2.g;
                    // The captured key hash is written when composer.O is true or when C1.k_2.a
                    // reports it differs from composer.H(); otherwise the call is skipped.
                    if (composer.O || !C1.k_2.a(composer.H(), compositeKeyHash)) {
                        MessageFormatter.setCompositeKey(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    H.d_2.P(q0.j_2.d, composer, materializedModifier);
                    x_2 columnScope = x_2.a;
                    // The content receives the scope x_2.a and the fixed flag value 6, never the
                    // caller's changed value.
                    Integer changed = 6;
                    this.content.d(columnScope, composer, changed);
                    // composer.p(true) pairs with composer.V() above and the content runs between
                    // them, so keep the two calls and their order together.
                    composer.p(true);
                } else {
                    composer.M();
                }
                return o1.x_2.a;
            }
            // Identical to case 0 statement for statement; a change made to one branch has to be
            // copied to the other to keep both kinds alike.
            default: {
                H.p_2 composer = (H.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.y()) {
                    T.q_2 paddedModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c_2.a, this.modifier);
                    w_2 measurePolicy = u_2.a(r.l_2.c, T.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P_3;
                    n0 localMap = composer.m();
                    T.q_2 materializedModifier = T.a.d(composer, paddedModifier);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory = q0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(q0.j_2.f, composer, measurePolicy);
                    H.d_2.P(q0.j_2.e, composer, localMap);
                    q0.h_2 keyHashSetter = q0.j_2.g;
                    if (composer.O || !C1.k_2.a(composer.H(), compositeKeyHash)) {
                        MessageFormatter.setCompositeKey(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    H.d_2.P(q0.j_2.d, composer, materializedModifier);
                    x_2 columnScope = x_2.a;
                    Integer changed = 6;
                    this.content.d(columnScope, composer, changed);
                    composer.p(true);
                } else {
                    composer.M();
                }
                return o1.x_2.a;
            }
        }
    }
}
