/*
 * Supplies two composable bodies for one AppConnectionGroup, and the tag picks which one d builds.
 * Tag 0 is a FlowRow body: it hands a received/sent traffic text to r2.b, and adds a SectionTitle
 * bound to $onClick while $proxyActive is true. Any other tag is a BentoCard body: a row holds
 * BentoWidgets.appIcon and a column with a label and a routes summary, and after a spacer r.I_2.a
 * receives a new tag-0 instance of this class as its content, so the card's footer reuses the same
 * four fields.
 */
package app.proxy.ui;

import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import androidx.compose.foundation.layout.FillElement;

import app.bento.BentoColors;
import app.bento.BentoWidgets;
import app.model.AppConnectionGroup;
import app.ui2.PrimitiveDecoder;

public final class ProxyInfoContent implements B1.f_2 {

    /**
     * Only 0 is tested in d, and any other value takes the default BentoCard branch.
     */
    public final int tag;
    public final AppConnectionGroup $traffic;
    public final BentoColors $colors;
    public final boolean $proxyActive;
    public final B1.a $onClick;

    /**
     * tag is the last parameter here, and the footer instance built in d passes 0 in that position
     * to get the FlowRow body.
     */
    public ProxyInfoContent(AppConnectionGroup appConnectionGroup, BentoColors bentoColors, boolean z, B1.a action, int tag) {
        this.tag = tag;
        this.$traffic = appConnectionGroup;
        this.$colors = bentoColors;
        this.$proxyActive = z;
        this.$onClick = action;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        kotlin.Unit unit = o1.x_2.a;
        switch (tag) {
            case 0:
                {
                    r.P_2 flowRow = (r.P_2) p1;
                    H.p_2 composer = (H.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    C1.k_2.e(flowRow, "$this$FlowRow");
                    // changed & 0x11 equals 16 only when bit 0x10 is set and bit 0x01 is clear;
                    // then, if composer.y() is true, only composer.M() runs and nothing is built.
                    // For example, changed 16 takes this path when y() holds, while 17 or 0 always
                    // builds.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        AppConnectionGroup appConnectionGroup = this.$traffic;
                        // Both byte counts go through PrimitiveDecoder.formatBytes and are joined
                        // with arrows and a middle dot, received first and sent second.
                        String str = "↓ " + PrimitiveDecoder.formatBytes(appConnectionGroup.receivedBytes) + " · ↑ "
                                + PrimitiveDecoder.formatBytes(appConnectionGroup.sentBytes);
                        z0.K_2 style = ((x2) composer.k(y2.a)).m;
                        r2.b(str, null, $colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 65530);
                        // Without $proxyActive the row holds only the traffic text, and $onClick
                        // is not wired anywhere.
                        if ($proxyActive) {
                            MonitorScreenKt.SectionTitle("+ Приложение в прокси", $onClick, composer, 6);
                        }
                    }
                    return unit;
                }
            default:
                {
                    r.x_2 column = (r.x_2) p1;
                    H.p_2 composer = (H.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    C1.k_2.e(column, "$this$BentoCard");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        T.n_2 modifier = T.n_2.a;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        T.h_2 alignment = T.b_2.n;
                        r.d_2 arrangement = r.l_2.a;
                        // Row with the app icon and the text column
                        r.h0_2 rowPolicy = A.q_2.o(12, alignment, composer, 54);
                        // rowHash is read before the node is set up, and it is compared with
                        // composer.H() below to decide whether setHash must run.
                        int rowHash = composer.P_3;
                        H.n0 rowLocals = composer.m();
                        T.q_2 rowModifier = T.a.d(composer, fillWidth);
                        q0.k_2.c.getClass();
                        q0.i_2 nodeFactory = q0.j_2.b;
                        // composer.O decides between creating a node from nodeFactory through
                        // composer.l and calling composer.e0(), so the same sequence serves both
                        // cases.
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        q0.h_2 setPolicy = q0.j_2.f;
                        H.d_2.P(setPolicy, composer, rowPolicy);
                        q0.h_2 setLocals = q0.j_2.e;
                        H.d_2.P(setLocals, composer, rowLocals);
                        q0.h_2 setHash = q0.j_2.g;
                        // setHash runs when composer.O is true or when composer.H() no longer
                        // equals rowHash, so a pass with an unchanged hash skips it.
                        if (composer.O || !C1.k_2.a(composer.H(), rowHash)) {
                            A.q_2.q(rowHash, composer, rowHash, setHash);
                        }
                        q0.h_2 setModifier = q0.j_2.d;
                        H.d_2.P(setModifier, composer, rowModifier);
                        AppConnectionGroup traffic = this.$traffic;
                        BentoWidgets.appIcon(traffic.packageName, traffic.appLabel, 36, null, composer, 384);
                        T.q_2 weighted = r.i0_2.a();
                        r.w_2 columnPolicy = r.u_2.a(r.l_2.c, T.b_2.p, composer, 0);
                        // The column repeats the row's setup steps with its own policy, locals,
                        // hash and weighted modifier, and it reuses nodeFactory and the same
                        // setter objects.
                        int columnHash = composer.P_3;
                        H.n0 columnLocals = composer.m();
                        T.q_2 columnModifier = T.a.d(composer, weighted);
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        H.d_2.P(setPolicy, composer, columnPolicy);
                        H.d_2.P(setLocals, composer, columnLocals);
                        if (composer.O || !C1.k_2.a(composer.H(), columnHash)) {
                            A.q_2.q(columnHash, composer, columnHash, setHash);
                        }
                        H.d_2.P(setModifier, composer, columnModifier);
                        // Fall back to the package name, then to a generic label
                        String str = traffic.appLabel;
                        if (K1.p_2.p0(str)) {
                            str = traffic.packageName;
                            // This is reached only when appLabel is blank, and if packageName is
                            // blank as well the fixed label is used.
                            if (K1.p_2.p0(str)) {
                                str = "Система";
                            }
                        }
                        U0_2 typography = y2.a;
                        z0.K_2 titleStyle = ((x2) composer.k(typography)).i;
                        BentoColors colors = $colors;
                        r2.b(str, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                titleStyle, composer, 0, 3120, 55290);
                        // Example: routesSummary R, activeCount 2 and totalCount 5 give "R ·
                        // Активных: 2 / Всего: 5".
                        String summary = traffic.routesSummary + " · Активных: " + traffic.activeCount
                                + " / Всего: " + traffic.totalCount;
                        z0.K_2 summaryStyle = ((x2) composer.k(typography)).l;
                        long secondary = colors.textSecondary;
                        r2.b(summary, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                summaryStyle, composer, 0, 0, 65530);
                        // These two p(true) calls pair with the two composer.V() calls above,
                        // closing the column first and then the row.
                        composer.p(true);
                        composer.p(true);
                        float spacing = 8;
                        r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        // The footer content is a tag-0 ProxyInfoContent built from the same
                        // traffic, colors, $proxyActive and $onClick, wrapped by P.f_2.b under key
                        // 1088606235, and spaced by 8 between items.
                        r.I_2.a(fillWidth, r.l_2.f, new r.i_2(spacing), 0, 0, null,
                                P.f_2.b(1088606235, new ProxyInfoContent(traffic, colors, $proxyActive, $onClick, 0), composer),
                                composer, 1573302, 56);
                    }
                    return unit;
                }
        }
    }
}
