/*
 * Draws one card of a profile list for a given row index: a proxy profile in variant 0 or a rule
 * profile in variant 1, set by whichever constructor built the object. The fields selectedProfile,
 * extra and callback hold different types per variant, and b casts them back by variant. For each
 * row, b reads items.get(index), computes a highlight flag from profile ids, builds or reuses a
 * ProfileClickAction as the click target, and hands the chosen colors and the inner content to
 * j2_2.b. ProfileSheetContent builds the variant 0 form and passes it as the row block of
 * LazyListScope.items, with profiles.size() as the count, so index there runs from 0 to size - 1.
 */
package app.proxy.ui;

import E.j2_2;

import app.bento.BentoColors;
import app.ui3.RulesEditorState;

import java.util.List;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class ProfileListItem extends C1.l_2 implements B1.g_2 {
    public final int variant;
    public final List items;
    /**
     * Variant 0 keeps a ProxyProfile here and variant 1 a RulesEditorState; b casts by variant, so
     * a value of the other type ends in a ClassCastException.
     */
    public final Object selectedProfile;
    /**
     * Variant 0: the callback wrapped in ProfileClickAction. Variant 1: the RuleProfile whose id
     * sets isCurrent.
     */
    public final Object extra;
    /**
     * Variant 0: maps a row's country code to its CountryInfo. Variant 1: the callback wrapped in
     * ProfileClickAction.
     */
    public final B1.c_2 callback;
    public final BentoColors colors;
    public final H.c0_2 context;

    public ProfileListItem(B1.c_2 onClick, H.c0_2 context, RulesEditorState rulesEditorState, List items,
            BentoColors colors, RuleProfile profile) {
        super(4);
        this.variant = 1;
        this.items = items;
        this.selectedProfile = rulesEditorState;
        this.extra = profile;
        this.callback = onClick;
        this.colors = colors;
        this.context = context;
    }

    /**
     * ProfileSheetContent passes its own onSelect as countryLookup and its profileAction as
     * onSelect, so the sheet's onSelect answers the country lookup here.
     */
    public ProfileListItem(List items, ProxyProfile selectedProfile, B1.c_2 countryLookup, B1.c_2 onSelect,
            BentoColors colors, H.c0_2 context) {
        super(4);
        this.variant = 0;
        this.items = items;
        this.selectedProfile = selectedProfile;
        this.callback = countryLookup;
        this.extra = onSelect;
        this.colors = colors;
        this.context = context;
    }

    // variant 0 renders a proxy profile card, variant 1 a rule profile card
    @Override
    public final Object b(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    s.c_2 itemScope = (s.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // When bits 2 and 4 of changed are both clear, dirty gains 4 or 2 depending on
                    // composer.f(itemScope); for example, changed 0 with f false gives dirty 2.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 32 and 16 come from composer.d(index) in the same way, and 0x93 keeps
                    // bits 1, 2, 16 and 128; the card is skipped only when the result is 146 and
                    // composer.y() is true. Example: changed 128 with f and d false gives 130,
                    // then 146, so M() runs; changed 0 gives 18, and the card is drawn.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.y()) {
                        composer.M();
                    } else {
                        ProxyProfile profile = (ProxyProfile) items.get(index);
                        composer.R(1485361791);
                        // isSelected is C1.k_2.a over the two ids; below, it picks selectedSurface
                        // and accent over cardSurface and border.
                        boolean isSelected = C1.k_2.a(profile.getId(), ((ProxyProfile) selectedProfile).getId());
                        // The lookup result is cast without a null check; ProxyProfileContent
                        // copes with a null CountryInfo by leaving the country name out of the
                        // subtitle.
                        CountryInfo info = (CountryInfo) this.callback.f(profile.getCountryCode());
                        composer.R(-367723894);
                        B1.c_2 onSelect = (B1.c_2) this.extra;
                        boolean invalid = composer.f(onSelect) | composer.h(profile);
                        Object clickHandler = composer.H();
                        // A new ProfileClickAction is made when composer.f or composer.h flags
                        // onSelect or profile, or when H() yields the H.l_2.a marker; it is then
                        // handed to b0. Otherwise the object from H() is reused.
                        if (invalid || clickHandler == H.l_2.a) {
                            clickHandler = new ProfileClickAction(onSelect, profile, this.context, 1);
                            composer.b0(clickHandler);
                        }
                        B1.a onClick = (B1.a) clickHandler;
                        composer.p(false);
                        w.d_2 shape = w.e_2.a(12);
                        BentoColors colors = this.colors;
                        j2_2.b(onClick, null, false, shape, isSelected ? colors.selectedSurface : colors.cardSurface, 0L,
                                0.0F, Z.g_2.b(1, isSelected ? colors.accent : colors.border), null,
                                P.f_2.b(2069726033, new ProxyProfileContent(profile, isSelected, colors, info), composer),
                                composer, 0, 742);
                        composer.p(false);
                    }
                    return o1.x_2.a;
                }
            default:
                {
                    s.c_2 itemScope = (s.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.y()) {
                        composer.M();
                    } else {
                        RuleProfile profile = (RuleProfile) items.get(index);
                        composer.R(1691423610);
                        // isActive compares against the editor state's ruleProfileId and alone
                        // drives the card colors; isCurrent compares against the RuleProfile in
                        // extra and is only passed on to ProfileSummaryContent.
                        boolean isActive = C1.k_2.a(profile.getId(),
                                ((RulesEditorState) selectedProfile).ruleProfileId);
                        boolean isCurrent = C1.k_2.a(profile.getId(), ((RuleProfile) this.extra).getId());
                        composer.R(1301491872);
                        B1.c_2 onSelect = this.callback;
                        boolean invalid = composer.f(onSelect) | composer.h(profile);
                        Object clickHandler = composer.H();
                        if (invalid || clickHandler == H.l_2.a) {
                            clickHandler = new ProfileClickAction(onSelect, profile, this.context, 2);
                            composer.b0(clickHandler);
                        }
                        B1.a onClick = (B1.a) clickHandler;
                        composer.p(false);
                        w.d_2 shape = w.e_2.a(12);
                        BentoColors colors = this.colors;
                        j2_2.b(onClick, null, false, shape, isActive ? colors.selectedSurface : colors.cardSurface, 0L,
                                0.0F, Z.g_2.b(1, isActive ? colors.accent : colors.border), null,
                                P.f_2.b(-341991902, new ProfileSummaryContent(isActive, colors, profile, isCurrent),
                                        composer),
                                composer, 0, 742);
                        composer.p(false);
                    }
                    return o1.x_2.a;
                }
        }
    }
}
