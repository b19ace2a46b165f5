package app.proxy.ui;

import app.bento.BentoColors;
import app.bento.BentoComponents;
import app.model.ConnectionRecord;
import app.ui2.PrimitiveDecoder;

/** The connection card's chip row: start time, state and the bytes received and sent. */
public final class RecordChips implements B1.f_2 {
    public final ConnectionRecord item;
    public final String time;
    public final BentoColors colors;

    public RecordChips(ConnectionRecord item, String time, BentoColors colors) {
        this.item = item;
        this.time = time;
        this.colors = colors;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            BentoComponents.statusPill(time, null, null, colors.surfaceMuted, colors.textSecondary, null, composer, 0, 38);
            if (!K1.p_2.p0(item.state)) {
                BentoComponents.statusPill(item.state, null, null, colors.surfaceMuted, colors.textSecondary, null, composer, 0, 38);
            }
            String bytes = "↓ " + PrimitiveDecoder.formatBytes(Math.max(item.receivedBytes, 0L)) + " · ↑ "
                    + PrimitiveDecoder.formatBytes(Math.max(item.sentBytes, 0L));
            BentoComponents.statusPill(bytes, null, null, colors.surfaceMuted, colors.textSecondary, null, composer, 0, 38);
        }
        return o1.x_2.a;
    }
}
