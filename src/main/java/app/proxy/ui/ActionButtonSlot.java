/*
 * Renders one of two dialog buttons, chosen by kind: kind 0 pairs a DismissAction of variant 1
 * with DialogButtonContent variant 5, and any other kind pairs variant 2 with content 7. On each
 * pass the code either skips through composer.M() or caches a DismissAction built from action and
 * dialogVisible. It then hands that action, with content built from colors, to E.t0_2.i. The
 * cached action is rebuilt only when action changes or the stored value equals H.l_2.a.
 */
package app.proxy.ui;

import app.bento.BentoColors;
import app.ui3.DialogButtonContent;

public final class ActionButtonSlot implements B1.e_2 {
    public final B1.a action;
    public final BentoColors colors;
    /**
     * Selects the branch in e. Only 0 is tested, so every other value, not just 1, gives the
     * second button.
     */
    public final int kind;
    public final H.c0_2 dialogVisible;

    public ActionButtonSlot(B1.a action, H.c0_2 mutableState, BentoColors bentoColors, int i) {
        this.kind = i;
        this.action = action;
        this.dialogVisible = mutableState;
        this.colors = bentoColors;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                // The body runs unless the low two flag bits equal 2 and composer.y() is true. For
                // example, flags 3 give 3 & 3 = 3, so the button always renders, while flags 2
                // leave the decision to y().
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    composer.R(30548407);
                    B1.a action = this.action;
                    boolean changed = composer.f(action);
                    Object rememberedValue = composer.H();
                    if (changed || rememberedValue == H.l_2.a) {
                        // dialogVisible goes into the action along with the callback, so the click
                        // reaches that state as well as action.
                        rememberedValue = new DismissAction(action, this.dialogVisible, 1);
                        composer.b0(rememberedValue);
                    }
                    composer.p(false);
                    E.t0_2.i((B1.a) rememberedValue, null, false, null, null, null, null, null, null, P.f_2.b(-1577671728, new DialogButtonContent(5, this.colors), composer), composer, 805306368, 510);
                } else {
                    composer.M();
                }
                return o1.x_2.a;
            default:
                H.p_2 composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    // Same shape as kind 0; only the composer key, the DismissAction variant and
                    // the content variant differ, so change both branches together.
                    composer2.R(456695970);
                    B1.a action2 = this.action;
                    boolean changed2 = composer2.f(action2);
                    Object rememberedValue2 = composer2.H();
                    if (changed2 || rememberedValue2 == H.l_2.a) {
                        rememberedValue2 = new DismissAction(action2, this.dialogVisible, 2);
                        composer2.b0(rememberedValue2);
                    }
                    composer2.p(false);
                    E.t0_2.i((B1.a) rememberedValue2, null, false, null, null, null, null, null, null, P.f_2.b(-1957309264, new DialogButtonContent(7, this.colors), composer2), composer2, 805306368, 510);
                } else {
                    composer2.M();
                }
                return o1.x_2.a;
        }
    }
}
