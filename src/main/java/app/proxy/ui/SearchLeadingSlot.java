/*
 * Renders one of two small buttons for a search field, chosen by kind. Kind 0 caches a
 * NavigateAction of variant 3 over onOpen and pairs it with SearchLeadingContent variant 3; any
 * other kind uses NavigateAction variant 4 with content variant 9. The action is rebuilt only when
 * onOpen changes or the stored value equals H.l_2.a, and both parts go to E.t0_2.e.
 * ToolbarColumnContent uses kind 0 as the trailing slot of its search field and passes its query
 * callback as onOpen.
 */
package app.proxy.ui;

import app.bento.BentoColors;
import app.ui3.NavigateAction;
import app.ui3.SearchLeadingContent;

public final class SearchLeadingSlot implements B1.e_2 {
    public final int kind;
    public final B1.c_2 onOpen;
    /**
     * A BentoColors despite its name; it only feeds SearchLeadingContent.
     */
    public final BentoColors pageState;

    public SearchLeadingSlot(B1.c_2 function1, BentoColors bentoColors, int i) {
        this.kind = i;
        this.onOpen = function1;
        this.pageState = bentoColors;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                // Skips through composer.M() only when the low two flag bits equal 2 and
                // composer.y() is true; flags 0 or 3 always render.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    composer.R(1624098820);
                    B1.c_2 function1 = this.onOpen;
                    boolean changed = composer.f(function1);
                    Object rememberedValue = composer.H();
                    if (changed || rememberedValue == H.l_2.a) {
                        rememberedValue = new NavigateAction(3, function1);
                        composer.b0(rememberedValue);
                    }
                    composer.p(false);
                    E.t0_2.e((B1.a) rememberedValue, null, false, null, null, P.f_2.b(-610233115, new SearchLeadingContent(this.pageState, 3), composer), composer, 196608, 30);
                } else {
                    composer.M();
                }
                return o1.x_2.a;
            default:
                H.p_2 composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    // Mirrors kind 0 except for the key, the action variant and the content
                    // variant, so edit both branches together.
                    composer2.R(-247035768);
                    B1.c_2 function12 = this.onOpen;
                    boolean changed2 = composer2.f(function12);
                    Object rememberedValue2 = composer2.H();
                    if (changed2 || rememberedValue2 == H.l_2.a) {
                        rememberedValue2 = new NavigateAction(4, function12);
                        composer2.b0(rememberedValue2);
                    }
                    composer2.p(false);
                    E.t0_2.e((B1.a) rememberedValue2, null, false, null, null, P.f_2.b(-2039271716, new SearchLeadingContent(this.pageState, 9), composer2), composer2, 196608, 30);
                } else {
                    composer2.M();
                }
                return o1.x_2.a;
        }
    }
}
