/*
 * Supplies the composable bodies for the proxy section, and each branch of d reads only the fields
 * its constructor filled. The status branch colors its line from the state text and the connection
 * flag and adds a traffic line. The button branch takes its colors from whether the title is blank
 * and clicks through a cached NavigateAction. The chip branch gives each string a j2_2.a chip with
 * a ScreenSections body that shares one callback.
 */
package app.proxy.ui;

import E.j2_2;
import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import java.util.List;

import app.bento.BentoColors;
import app.ui3.NavigateAction;
import app.ui3.ProxyStatusText;
import app.ui3.ScreenSections;
import app.model.ConnectionRecord;
import app.ui2.PrimitiveDecoder;

/**
 * One class backs three bodies, chosen by constructor. Tag 0 draws status and traffic for a
 * ConnectionRecord. Tag 1 draws a single button item. Tag 2 draws one chip per string. data and
 * $extra hold different types per tag, so the casts in d rely on the tag the constructor set.
 */
public final class ProxySectionContent implements B1.f_2 {

    public final int tag;

    /**
     * Holds the ConnectionRecord for tag 0, the click callback for tag 1, and the string list for
     * tag 2.
     */
    public final Object data;

    /**
     * Holds the status suffix for tag 0, the title for tag 1, and the proxy callback for tag 2.
     */
    public final Object $extra;

    public final BentoColors $result;

    public ProxySectionContent(ConnectionRecord stats, String str, BentoColors result) {
        tag = 0;
        this.data = stats;
        this.$extra = str;
        this.$result = result;
    }

    /**
     * The title goes into $extra and the callback into data, the reverse of their parameter order,
     * and d's tag-1 casts depend on that.
     */
    public ProxySectionContent(String title, B1.c_2 onClick, BentoColors result) {
        tag = 1;
        this.$extra = title;
        this.data = onClick;
        this.$result = result;
    }

    public ProxySectionContent(List list, BentoColors result, B1.c_2 onProxySelected) {
        tag = 2;
        this.data = list;
        this.$result = result;
        this.$extra = onProxySelected;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (tag) {
            case 0:
                {
                    r.P_2 flowRow = (r.P_2) p1;
                    H.p_2 composer = (H.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    C1.k_2.e(flowRow, "$this$FlowRow");
                    // This is the same skip rule as in the other branches: only composer.M() runs
                    // when bits 0x11 read 16 and composer.y() holds.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        ConnectionRecord entry = (ConnectionRecord) data;
                        // Example: state S and $extra X give "S · X".
                        String statusLine = entry.state + " · " + (String) $extra;
                        U0_2 typography = y2.a;
                        z0.K_2 statusStyle = ((x2) composer.k(typography)).l;
                        // Statuses starting with "Ошиб" are errors
                        boolean failed = K1.p_2.e0(entry.state, "Ошиб", true);
                        BentoColors colors = this.$result;
                        // An error status wins over isConnected(). Active entries use success, and
                        // all others use textSecondary.
                        r2.b(statusLine, null,
                                failed ? colors.error : entry.isConnected() ? colors.success : colors.textSecondary, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0,
                                65530);
                        // The traffic text has the same arrow-and-dot form as ProxyInfoContent's
                        // row, built from entry.receivedBytes and entry.sentBytes.
                        String traffic = "↓ " + PrimitiveDecoder.formatBytes(entry.receivedBytes) + " · ↑ "
                                + PrimitiveDecoder.formatBytes(entry.sentBytes);
                        // The traffic line uses typography field n, while the status line uses l.
                        z0.K_2 trafficStyle = ((x2) composer.k(typography)).n;
                        r2.b(traffic, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, trafficStyle, composer, 0, 0, 65530);
                    }
                    return o1.x_2.a;
                }
            case 1:
                {
                    s.c_2 itemScope = (s.c_2) p1;
                    H.p_2 composer = (H.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    C1.k_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // A blank title selects selectedBackground and accent, and a non-blank
                        // title selects cardBackground and outline; the same flag is passed on to
                        // ProxyStatusText.
                        boolean blank = K1.p_2.p0((String) $extra);
                        composer.R(-1293449102);
                        B1.c_2 onClick = (B1.c_2) data;
                        boolean inputsChanged = composer.f(onClick);
                        Object cached = composer.H();
                        // NavigateAction(5, onClick) is rebuilt only when composer.f reports
                        // onClick as changed or nothing is stored yet; otherwise the stored action
                        // is reused across passes.
                        if (inputsChanged || cached == H.l_2.a) {
                            cached = new NavigateAction(5, onClick);
                            composer.b0(cached);
                        }
                        functions.Action action = (functions.Action) cached;
                        composer.p(false);
                        w.d_2 shape = w.e_2.a(10);
                        BentoColors colors = this.$result;
                        // The third argument is false here, while ProxyProfileItem passes its
                        // enabled flag in the same position.
                        j2_2.b(action, null, false, shape, blank ? colors.selectedBackground : colors.cardBackground, 0L,
                                0.0F, Z.g_2.b(1, blank ? colors.accent : colors.outline), null,
                                P.f_2.b(397449344, new ProxyStatusText(colors, blank), composer), composer, 0, 742);
                    }
                    return o1.x_2.a;
                }
            default:
                {
                    r.P_2 flowRow = (r.P_2) p1;
                    H.p_2 composer = (H.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    C1.k_2.e(flowRow, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // The cast depends on tag 2's constructor having stored a List. An empty
                        // list adds no chips, and each chip gets its own ScreenSections built from
                        // its item and the shared $extra callback.
                        for (String item : (List<String>) data) {
                            w.d_2 shape = w.e_2.a(10);
                            BentoColors colors = this.$result;
                            j2_2.a(null, shape, colors.chipBackground, 0L, 0.0F, 0.0F, Z.g_2.b(1, colors.chipBorder),
                                    P.f_2.b(1998007879, new ScreenSections(colors, item, (B1.c_2) $extra, 6), composer),
                                    composer, 12582912, 57);
                        }
                    }
                    return o1.x_2.a;
                }
        }
    }
}
