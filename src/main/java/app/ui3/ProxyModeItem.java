/*
 * Draws one row for a PackageFilters mode. ProxySwitcherContent uses it once per entry of
 * PackageFilters.modes. The row holds the mode's icon tinted with color and its title in the same
 * color. For System with showDetails set, it also holds a small element filled with
 * colors.success. All input comes from the five final fields, and e reads them on every call
 * before returning o1.x_2.a.
 */
package app.ui3;

import E.r2;
import E.x2;
import E.y2;

import app.bento.AppComponents;
import app.bento.BentoColors;

import androidx.compose.foundation.layout.FillElement;

public final class ProxyModeItem implements B1.e_2 {
    public final PackageFilters mode;
    public final long color;
    public final boolean selected;
    public final boolean showDetails;
    public final BentoColors colors;

    public ProxyModeItem(PackageFilters mode, long color, boolean selected, boolean showDetails, BentoColors colors) {
        this.mode = mode;
        this.color = color;
        this.selected = selected;
        this.showDetails = showDetails;
        this.colors = colors;
    }

    @Override
    public final Object e(Object value, Object changed) {
        H.p_2 composer = (H.p_2) value;
        // When the low two bits of changed equal 2 and composer.y() is true, only composer.M()
        // runs and nothing is emitted. For example, changed 6 gives 6 & 3 = 2 and can take that
        // path, while changed 7 gives 3 and goes to the else branch whatever y() returns.
        if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            T.n_2 emptyModifier = T.n_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float spacing = 10;
            // spacing feeds both rowModifier and rowPolicy, so changing this one value alters
            // both.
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
            PackageFilters mode = this.mode;
            String icon = mode.icon;
            T.q_2 iconModifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, 17);
            long tint = this.color;
            AppComponents.vectorIcon(icon, tint, iconModifier, 0.0F, 0.0F, 0.0F, false, composer, 384, 120);

            z0.K_2 bodySmall = ((x2) composer.k(y2.a)).m;
            // selected picks one of two E0.l_2 weight constants. The caller already varies color
            // by selection (accent or textPrimary), so a selected row differs in both weight and
            // tint.
            E0.l_2 fontWeight = this.selected ? E0.l_2.h : E0.l_2.f;

            T.q_2 textModifier = r.i0_2.a();
            r2.b(mode.title, textModifier, tint, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65496);

            // The R group opened here is closed by p(false) after the if, outside it, so the pair
            // runs whether or not the dot is drawn. The following p(true) closes the node opened
            // with V() above.
            composer.R(-2051900250);
            // Small status dot shown next to the System mode
            if (mode == PackageFilters.System && this.showDetails) {
                T.q_2 dotModifier = K1.q_2.n(androidx.compose.foundation.layout.c_2.i(emptyModifier, 8), w.e_2.a);
                BentoColors colors = this.colors;
                E0.a shape = a0.I_2.a_2;
                r.q_2.a(androidx.compose.foundation.a.a(dotModifier, colors.success, shape), composer, 0);
            }
            composer.p(false);
            composer.p(true);

        }
        return o1.x_2.a;
    }
}
