/*
 * Draws one of three small status pieces, chosen by kind, from aaaaSuppressed and colors. Kind 0
 * is a text label and kind 1 is a vector icon. Any other kind is a row with a country flag, a
 * fixed label and an optional trailing icon. Kind 1 builds its icon on first use and keeps it in a
 * static field, so later calls with the same flag reuse that object. Every branch returns
 * o1.x_2.a.
 */
package app.ui3;

import E.r2;
import E.x2;
import E.y2;

import H.S0;

import app.bento.AppComponents;
import app.bento.BentoColors;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

public final class ProxyStatusText implements B1.e_2 {
    public final int kind;
    public final BentoColors colors;
    public final boolean aaaaSuppressed;

    /**
     * This form fixes kind at 2, which no case matches, so the switch uses its default branch, the
     * flag-and-label row.
     */
    public ProxyStatusText(BentoColors colors, boolean aaaaSuppressed) {
        kind = 2;
        this.colors = colors;
        this.aaaaSuppressed = aaaaSuppressed;
    }

    /**
     * Kind 0 and 1 select their own branches. Any other value, negative ones included, falls to
     * the default row.
     */
    public ProxyStatusText(boolean aaaaSuppressed, BentoColors colors, int kind) {
        this.kind = kind;
        this.aaaaSuppressed = aaaaSuppressed;
        this.colors = colors;
    }

    @Override
    public final Object e(Object value, Object changed) {
        T.n_2 emptyModifier = T.n_2.a;
        kotlin.Unit unit = o1.x_2.a;
        boolean flag = this.aaaaSuppressed;
        BentoColors colors = this.colors;
        switch (kind) {
            case 0: {
                H.p_2 composer = (H.p_2) value;
                // Each branch repeats the same guard: low two bits of changed equal to 2 plus
                // composer.y() true leads to composer.M() alone and no drawing.
                if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // The label depends only on aaaaSuppressed: true gives the suppression text,
                    // false gives the IPv4-only text. Both use colors.accent and the weight
                    // E0.l_2.h.
                    String text = flag ? "Подавление AAAA" : "Только IPv4";
                    long size = i0.c_2.D(10.5);
                    E0.l_2 fontWeight = E0.l_2.h;
                    r2.b(text, androidx.compose.foundation.layout.a.i(emptyModifier, 7, 2), colors.accent, size, null, fontWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                }
                return unit;
            }
            case 1: {
                H.p_2 composer = (H.p_2) value;
                if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // true selects the shape built under the name Outlined.PlayArrow and false the
                    // one named Outlined.Pause. Each is cached in a different static field
                    // (K1.q_2.e or E1.a.e), so the two never overwrite each other.
                    f0.f_2 icon;
                    // Icons are built once and cached in their static holders
                    if (flag) {
                        icon = K1.q_2.e;
                        // Null means the shape is not built yet. The field is assigned right after
                        // builder.b(), so the next call with the same flag skips the whole
                        // construction.
                        if (icon == null) {
                            f0.e_2 builder = new f0.e_2("Outlined.PlayArrow");
                            int fillType = path.segments.G_2.a;
                            a0.O_2 fill = new a0.O_2(a0.t_2.b);
                            // The list receives nine entries, ending with f0.j_2.c. The 32 is only
                            // the initial capacity of the ArrayList.
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new f0.n_2(10.0F, 8.64F));
                            nodes.add(new f0.m_2(15.27F, 12.0F));
                            nodes.add(new f0.m_2(10.0F, 15.36F));
                            nodes.add(new path.segments.A_2(8.64F));
                            nodes.add(new f0.n_2(8.0F, 5.0F));
                            nodes.add(new f0.z_2(14.0F));
                            nodes.add(new f0.u_2(11.0F, -7.0F));
                            nodes.add(new f0.m_2(8.0F, 5.0F));
                            nodes.add(f0.j_2.c);
                            f0.e_2.a(builder, nodes, fill);
                            icon = builder.b();
                            K1.q_2.e = icon;
                        }
                    } else {
                        icon = E1.a.e;
                        if (icon == null) {
                            f0.e_2 builder = new f0.e_2("Outlined.Pause");
                            int fillType = path.segments.G_2.a;
                            a0.O_2 fill = new a0.O_2(a0.t_2.b);
                            // This shape is built through S0, and its d list is handed to
                            // f0.e_2.a, whereas the other branch fills its own ArrayList. From
                            // this declaration on, path names this local inside the block and
                            // hides the package path.segments used just above.
                            S0 path = new S0(1);
                            path.g(6.0F, 19.0F);
                            path.d(4.0F);
                            path.e(10.0F, 5.0F);
                            path.e(6.0F, 5.0F);
                            path.j(14.0F);
                            path.a();
                            path.g(14.0F, 5.0F);
                            path.j(14.0F);
                            path.d(4.0F);
                            path.e(18.0F, 5.0F);
                            path.d(-4.0F);
                            path.a();
                            f0.e_2.a(builder, path.d, fill);
                            icon = builder.b();
                            E1.a.e = icon;
                        }
                    }
                    // Both shapes get the same colors.accent tint; only the shape changes with the
                    // flag.
                    E.i0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(emptyModifier, 16), colors.accent, composer, 432, 0);
                }
                return unit;
            }
            default: {
                H.p_2 composer = (H.p_2) value;
                if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    float spacing = 10;
                    T.q_2 rowModifier = androidx.compose.foundation.layout.a.i(fillWidth, 12, spacing);
                    T.h_2 centerVertically = T.b_2.n;
                    r.d_2 arrangementStart = r.l_2.a;
                    r.h0_2 rowPolicy = A.q_2.o(spacing, centerVertically, composer, 54);
                    int keyHash = composer.P_3;
                    H.n0 localMap = composer.m();
                    T.q_2 materialized = T.a.d(composer, rowModifier);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory = q0.j_2.b;
                    composer.V();
                    // Create the row node on first composition, reuse it on recomposition
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(q0.j_2.f, composer, rowPolicy);
                    H.d_2.P(q0.j_2.e, composer, localMap);
                    q0.h_2 setKeyHash = q0.j_2.g;
                    if (composer.O || !C1.k_2.a(composer.H(), keyHash)) {
                        A.q_2.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    H.d_2.P(q0.j_2.d, composer, materialized);
                    // The flag slot comes first, then the fixed no-country label in textPrimary. A
                    // trailing icon from K1.q_2.C() is added only when aaaaSuppressed is true.
                    AppComponents.countryFlag("", null, 0.0F, 0.0F, composer, 6, 14);
                    z0.K_2 bodyStyle = ((x2) composer.k(y2.a)).j;
                    r2.b("Не указывать страну",
                            r.i0_2.a(), colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 6, 0, 65528);
                    // This R is closed by p(false) after the if on both paths. p(true) then closes
                    // the row opened with V().
                    composer.R(-1199445273);
                    if (flag) {
                        E.i0_2.a(K1.q_2.C(), null, null, colors.accent, composer, 48, 4);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
