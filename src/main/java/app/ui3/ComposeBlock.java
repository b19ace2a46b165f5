/*
 * Renders one of four composable bodies chosen by kind, all driven by one shared H.c0_2 state and
 * a BentoColors profile. Kind 0 draws an icon and a label in profile.muted, and both flip with the
 * state's Boolean value. Kind 1 passes E.t0_2.e a remembered FlagSetterAction that toggles that
 * same state, plus a nested kind-0 block, so the label follows each toggle. Kind 2 and every other
 * kind render a DialogButtonContent through E.t0_2.i with an action that sets the state to FALSE.
 */
package app.ui3;

import app.bento.BentoColors;

public final class ComposeBlock implements B1.e_2 {
    /**
     * Selects the branch taken in e: 0, 1 and 2 have their own cases, and any other value falls to
     * the default case.
     */
    public final int kind;
    public final H.c0_2 state;
    public final BentoColors profile;

    public ComposeBlock(int kind, H.c0_2 state, BentoColors profile) {
        this.kind = kind;
        this.state = state;
        this.profile = profile;
    }

    /**
     * The two-argument form always yields kind 0, the label-only block; the kind-1 branch builds
     * its nested child this way.
     */
    public ComposeBlock(BentoColors profile, H.c0_2 state) {
        this.kind = 0;
        this.profile = profile;
        this.state = state;
    }

    @Override
    public final Object e(Object composerObject, Object changedFlags) {
        switch (kind) {
            case 0: {
                H.p_2 composer = (H.p_2) composerObject;
                // Example: changedFlags 6 gives 6 & 3 = 2, so composer.y() is consulted, and if it
                // returns true, composer.M() runs in place of the body; any other low-bit value
                // always renders.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    H.T0_2 state = this.state;
                    // The state is read twice and both reads decide the output. True picks
                    // E1.a.x() with "Скрыть" (hide), and false picks i0.c_2.G() with "Показать"
                    // (show). A non-Boolean value throws ClassCastException and a null one throws
                    // NullPointerException.
                    E.i0_2.a(((Boolean) state.getValue()).booleanValue() ? E1.a.x() : i0.c_2.G(), ((Boolean) state.getValue()).booleanValue() ? "Скрыть" : "Показать", null, profile.muted, composer, 0, 4);
                }
                return o1.x_2.a;
            }
            case 1: {
                H.p_2 composer = (H.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(457717350);
                    Object rememberedValue = composer.H();
                    H.W_2 empty = H.l_2.a;
                    H.c0_2 state = this.state;
                    // A FlagSetterAction of kind 0 (toggle) is built only when composer.H()
                    // returns the H.l_2.a sentinel, and it is then stored with composer.b0.
                    // Otherwise the object returned by H() is used.
                    if (rememberedValue == empty) {
                        rememberedValue = new FlagSetterAction(state, 0);
                        composer.b0(rememberedValue);
                    }
                    B1.a action = (B1.a) rememberedValue;
                    composer.p(false);
                    // The child ComposeBlock(profile, state) is kind 0, so the label it shows
                    // reads the very state this action toggles.
                    E.t0_2.e(action, null, false, null, null, P.f_2.b(483396092, new ComposeBlock(profile, state), composer), composer, 196614, 30);
                }
                return o1.x_2.a;
            }
            case 2: {
                H.p_2 composer = (H.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(30558817);
                    Object rememberedValue = composer.H();
                    H.W_2 empty = H.l_2.a;
                    if (rememberedValue == empty) {
                        // Kind 7 makes the action set the state to FALSE.
                        rememberedValue = new FlagSetterAction(this.state, 7);
                        composer.b0(rememberedValue);
                    }
                    B1.a action = (B1.a) rememberedValue;
                    composer.p(false);
                    E.t0_2.i(action, null, false, null, null, null, null, null, null, P.f_2.b(361533522, new DialogButtonContent(6, profile), composer), composer, 805306374, 510);
                }
                return o1.x_2.a;
            }
            default: {
                H.p_2 composer = (H.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(456706380);
                    Object rememberedValue = composer.H();
                    H.W_2 empty = H.l_2.a;
                    if (rememberedValue == empty) {
                        // Kind 13 falls to FlagSetterAction's default branch, which also sets
                        // FALSE; this case serves every kind other than 0, 1 and 2.
                        rememberedValue = new FlagSetterAction(this.state, 13);
                        composer.b0(rememberedValue);
                    }
                    B1.a action = (B1.a) rememberedValue;
                    composer.p(false);
                    E.t0_2.i(action, null, false, null, null, null, null, null, null, P.f_2.b(-1238480590, new DialogButtonContent(8, profile), composer), composer, 805306374, 510);
                }
                return o1.x_2.a;
            }
        }
    }
}
