package app.proxy.ui;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

/**
 * Click on a row of the profile sheets: closes the sheet (its open flag goes false) and hands the
 * row's id to the select callback. Kind 1 rows are proxy profiles, kind 2 rows rule sets.
 */
public final class ProfileClickAction implements B1.a {
    public final B1.c_2 onSelect;
    public final Object profile;
    public final H.c0_2 sheetOpen;
    public final int kind;

    public ProfileClickAction(B1.c_2 onSelect, Object profile, H.c0_2 sheetOpen, int kind) {
        this.onSelect = onSelect;
        this.profile = profile;
        this.sheetOpen = sheetOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        sheetOpen.setValue(Boolean.FALSE);
        onSelect.f(kind == 1 ? ((ProxyProfile) profile).getId() : ((RuleProfile) profile).getId());
        return o1.x_2.a;
    }
}
