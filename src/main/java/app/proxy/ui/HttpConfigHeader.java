package app.proxy.ui;

import E.r2;
import E.x2;
import E.y2;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.model.TrafficSnapshot;
import app.ui2.PrimitiveDecoder;
import functions.Action;

/**
 * The connections list's header item. Kind 0 is the item: a card whose column content is kind 1,
 * the title, the monitor's status text, the current speeds and the pause button.
 */
public final class HttpConfigHeader implements B1.f_2 {
    public final TrafficSnapshot traffic;
    public final boolean isPaused;
    public final Action onTogglePaused;
    public final BentoColors colors;
    public final String statusText;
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
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.y()) {
            composer.M();
        } else if (kind == 0) {
            float inset = 14;
            r.c0_2 padding = new r.c0_2(inset, inset, inset, inset);
            AppComponents.surface$default(null, 0L, 0L, 0.0f, 0.0f, padding, null, P.f_2.b(-1350451703, new HttpConfigHeader(traffic, isPaused, onTogglePaused, colors, statusText, 1), composer), composer, 12779520, 95);
        } else {
            r2.b("Соединения", null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((x2) composer.k(y2.a)).i, composer, 0, 0, 65530);
            r2.b(statusText, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((x2) composer.k(y2.a)).l, composer, 0, 0, 65530);
            String speeds = "↓ " + PrimitiveDecoder.formatBytes((long) traffic.currentDownloadBytesPerSec) + "/с · ↑ "
                    + PrimitiveDecoder.formatBytes((long) traffic.currentUploadBytesPerSec) + "/с";
            r2.b(speeds, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((x2) composer.k(y2.a)).n, composer, 0, 0, 65530);
            AppComponents.actionButton(isPaused ? "Продолжить" : "Пауза", onTogglePaused, null, true, false, null, composer, 0, 0);
        }
        return o1.x_2.a;
    }
}
