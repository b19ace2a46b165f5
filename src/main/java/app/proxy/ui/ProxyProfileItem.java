/*
 * Builds one list item for the profile at the given index in $profiles. The item counts as
 * selected when its id equals $selectedProfile's id; selection then picks the background, the
 * border width and the border color, and the item is enabled when $showAll is true or it is
 * selected. Clicks go through a cached ProxyCallbackAction over $onSelect and the profile, and the
 * body is a ProfileSummaryLambda given the protocol label and the CountryInfo from $countryLookup.
 */
package app.proxy.ui;

import E.j2_2;

import java.util.List;

import app.bento.BentoColors;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

public final class ProxyProfileItem extends C1.l_2 implements B1.g_2 {
    public final List $profiles;
    public final ProxyProfile $selectedProfile;
    public final B1.c_2 $countryLookup;
    public final boolean $showAll;
    public final BentoColors $result;
    public final B1.c_2 $onSelect;

    public ProxyProfileItem(List list, ProxyProfile selectedProfile, B1.c_2 countryLookup, boolean z, BentoColors result,
            B1.c_2 onSelect) {
        super(4);
        this.$profiles = list;
        this.$selectedProfile = selectedProfile;
        this.$countryLookup = countryLookup;
        this.$showAll = z;
        this.$result = result;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object b(Object p1, Object p2, Object p3, Object p4) {
        s.c_2 itemScope = (s.c_2) p1;
        int index = ((Number) p2).intValue();
        H.p_2 composer = (H.p_2) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // When neither bit of 6 is set in changed, dirty adds 4 or 2 depending on
        // composer.f(itemScope); otherwise changed is used as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 are handled the same way for index, adding 32 or 16 by composer.d(index). Work
        // is skipped only when the value masked with 0x93 equals 146 and composer.y() holds.
        // Example: changed 0 with both checks false gives 2|16 = 18, which masks to 18, so the
        // item builds.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // index must lie within $profiles, because List.get throws otherwise.
            ProxyProfile profile = (ProxyProfile) $profiles.get(index);
            composer.R(-145970650);
            boolean selected = C1.k_2.a(profile.getId(), $selectedProfile.getId());
            CountryInfo info = (CountryInfo) $countryLookup.f(profile.getCountryCode());
            StringBuilder builder = new StringBuilder();
            builder.append(profile.getProtocol().getDisplayLabel());
            // " + TLS" is added only for Socks4 or Socks5 with useTls set; any other protocol
            // keeps its bare display label.
            if (profile.getUseTls()
                    && (profile.getProtocol() == ProxyProtocol.Socks4 || profile.getProtocol() == ProxyProtocol.Socks5)) {
                builder.append(" + TLS");
            }
            String label = builder.toString();
            C1.k_2.d(label, "toString(...)");
            // The selected item is always enabled, and other items are enabled only while $showAll
            // is true.
            boolean enabled = $showAll || selected;
            w.d_2 shape = w.e_2.a(14);
            BentoColors colors = this.$result;
            long background = selected ? colors.selectedBackground : colors.cardBackground;
            // A selected item gets a 1.5 border in accent, and any other item gets a 1 border in
            // outline.
            n.u_2 border = Z.g_2.b(selected ? (float) 1.5 : 1, selected ? colors.accent : colors.outline);
            T.q_2 modifier = androidx.compose.foundation.layout.c_2.m(T.n_2.a, 204);
            composer.R(-281788769);
            B1.c_2 onSelect = this.$onSelect;
            // The action is rebuilt when composer reports onSelect or profile as changed, or when
            // nothing is stored yet (H.l_2.a); otherwise the stored action is reused.
            boolean inputsChanged = composer.f(onSelect) | composer.h(profile);
            Object cached = composer.H();
            if (inputsChanged || cached == H.l_2.a) {
                cached = new ProxyCallbackAction(onSelect, profile, 6);
                composer.b0(cached);
            }
            B1.a onClick = (B1.a) cached;
            // This p(false) closes R(-281788769), and the one after j2_2.b closes R(-145970650).
            composer.p(false);
            j2_2.b(onClick, modifier, enabled, shape, background, 0L, 0.0F, border, null,
                    P.f_2.b(857492527, new ProfileSummaryLambda(profile, info, colors, label, selected), composer),
                    composer, 48, 736);
            composer.p(false);
        }
        return o1.x_2.a;
    }
}
