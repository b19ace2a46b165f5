/*
 * Draws the traffic panel as a single text block: e reads the snapshot held at construction,
 * formats it and emits one text with the colour's textPrimary and 12 of padding. The kind field is
 * stored but e does not read it.
 */
package app.ui3;

import app.bento.BentoColors;
import app.model.TrafficSnapshot;
import app.ui2.PrimitiveDecoder;

/**
 * Content of the traffic panel beside the chart (ProxyScreenKt.TrafficPanel, kind 1): current
 * download and upload rates, the peak download rate and the session totals.
 */
public final class TrafficPanelContent implements B1.e_2 {
    public final TrafficSnapshot traffic;
    public final int kind;
    public final BentoColors colors;

    public TrafficPanelContent(TrafficSnapshot traffic, int kind, BentoColors colors) {
        this.traffic = traffic;
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object e(Object composerObject, Object changedFlags) {
        H.p_2 composer = (H.p_2) composerObject;
        // If the low two bits of the changed flags equal 2 and composer.y() returns true, only
        // composer.M() runs and no text is emitted.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // The rates on the first three lines go through formatBitrate, and the session totals
            // go through formatBytes. The download and upload totals share the last line, joined
            // by a middle dot. Lines are separated by newline characters, so one text call shows
            // all four lines.
            TrafficSnapshot t = this.traffic;
            String text = "\u2193 " + PrimitiveDecoder.formatBitrate(t.currentDownloadBytesPerSec)
                    + "\n\u2191 " + PrimitiveDecoder.formatBitrate(t.currentUploadBytesPerSec)
                    + "\n\u041f\u0438\u043a: " + PrimitiveDecoder.formatBitrate(t.peakDownloadBytesPerSec)
                    + "\n\u0417\u0430 \u0441\u0435\u0441\u0441\u0438\u044e: \u2193 " + PrimitiveDecoder.formatBytes(t.sessionDownloadBytes)
                    + " \u00b7 \u2191 " + PrimitiveDecoder.formatBytes(t.sessionUploadBytes);
            E.r2.b(text, androidx.compose.foundation.layout.a.h(T.n_2.a, 12), this.colors.textPrimary, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
        }
        return o1.x_2.a;
    }
}
