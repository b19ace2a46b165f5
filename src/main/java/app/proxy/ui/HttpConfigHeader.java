/*
 * Each instance builds either the header card or the card's content. Kind 0 hands a new kind-1
 * instance with the same six values to the surface as its content. Kind 1 then splits those
 * values: traffic goes only to the speeds row, while isPaused, onTogglePaused and statusText go
 * only to the status row.
 */
package app.proxy.ui;

import androidx.compose.foundation.layout.FillElement;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.model.TrafficSnapshot;
import app.ui3.ConnectionsContentLambda;
import functions.Action;

/**
 * The connections list's header item. Kind 0 is the item, a card whose content is kind 1: a flow
 * row with the title, the monitor's status text and the pause button (ProxyProfileLambda kind 1),
 * then one with the current speeds (ConnectionsContentLambda case 2).
 */
public final class HttpConfigHeader implements B1.f_2 {
    /**
     * Read only by the second row.
     */
    public final TrafficSnapshot traffic;
    public final boolean isPaused;
    /**
     * Reaches the pause button through ProxyProfileLambda.
     */
    public final Action onTogglePaused;
    /**
     * The only value passed to both rows.
     */
    public final BentoColors colors;
    public final String statusText;
    /**
     * 0 renders the card, and any other value renders the rows.
     */
    public final int kind;

    public HttpConfigHeader(TrafficSnapshot traffic, boolean isPaused, Action onTogglePaused, BentoColors colors, String statusText, int kind) {
        this.traffic = traffic;
        this.isPaused = isPaused;
        this.onTogglePaused = onTogglePaused;
        this.colors = colors;
        this.statusText = statusText;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // This check comes before the kind test, so both kinds skip under the same condition: the
        // changed flags masked by 17 equal 16 and composer.y() holds.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.y()) {
            composer.M();
        } else if (kind == 0) {
            // One value serves all four sides, so changing 14 moves every edge equally.
            float inset = 14;
            r.c0_2 padding = new r.c0_2(inset, inset, inset, inset);
            // Content is a fresh kind-1 copy, so what the card shows depends only on these fields.
            AppComponents.surface$default(null, 0L, 0L, 0.0f, 0.0f, padding, null, P.f_2.b(-1350451703, new HttpConfigHeader(traffic, isPaused, onTogglePaused, colors, statusText, 1), composer), composer, 12779520, 95);
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            r.g_2 spaceBetween = r.l_2.f;
            // The same 8 spacing is shared by both rows, and the gap between them is also 8.
            r.i_2 spacing = new r.i_2(8);
            r.I_2.a(fillElement, spaceBetween, spacing, 0, 0, null, P.f_2.b(-1350451704, new ProxyProfileLambda(isPaused, onTogglePaused, colors, statusText, 1), composer), composer, 1573302, 56);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(T.n_2.a, 8));
            // ConnectionsContentLambda gets only traffic and colors, with 2 as its case.
            r.I_2.a(fillElement, r.l_2.a, spacing, 0, 0, null, P.f_2.b(-1350451705, new ConnectionsContentLambda(traffic, 2, colors), composer), composer, 1573302, 56);
        }
        return o1.x_2.a;
    }
}
