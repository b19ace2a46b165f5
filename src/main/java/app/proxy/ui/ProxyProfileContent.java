/*
 * Draws the inner content of several kinds of rows, picked by which constructor set variant: a
 * proxy profile summary, a country field for the proxy editor, an installed app with a checkbox,
 * or a notice text with an optional detail line. payload, extra and selected are shared slots
 * whose type and meaning change per variant, and e casts them back by variant. Each branch opens
 * its layout nodes with composer.V and closes each one with composer.p(true), and wraps some parts
 * between composer.R and composer.p(false), so the calls stay nested. ProfileListItem builds
 * variant 0 for each proxy card, handing over the CountryInfo it looked up as extra.
 */
package app.proxy.ui;

import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import androidx.compose.foundation.layout.FillElement;

import app.bento.AppComponents;
import app.bento.BentoColors;
import app.model.InstalledAppInfo;
import app.ui3.ProxyEditorState;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;

public final class ProxyProfileContent implements B1.e_2 {
    public final int variant;
    /**
     * Variant 0 holds a ProxyProfile, 1 a ProxyEditorState, 2 an InstalledAppInfo, and 3 the
     * String drawn as the main notice text.
     */
    public final Object payload;
    /**
     * Variants 0 and 1 hold a CountryInfo that may be null, 2 the H.c0_2 passed to
     * HostSelectionToggle, and 3 the String drawn as the detail line.
     */
    public final Object extra;
    /**
     * In variant 0 it shows the trailing icon, in 1 it picks textPrimary over textSecondary for
     * the label, in 2 it is the checkbox's checked value, and in 3 it shows the detail line.
     */
    public final boolean selected;
    public final BentoColors colors;

    public ProxyProfileContent(ProxyProfile profile, boolean selected, BentoColors colors, CountryInfo countryInfo) {
        this.variant = 0;
        this.payload = profile;
        this.selected = selected;
        this.colors = colors;
        this.extra = countryInfo;
    }

    public ProxyProfileContent(ProxyEditorState state, CountryInfo countryInfo, boolean enabled, BentoColors colors) {
        this.variant = 1;
        this.payload = state;
        this.extra = countryInfo;
        this.selected = enabled;
        this.colors = colors;
    }

    /**
     * iconCode ends up as the notice's main text, and label is drawn as the detail line only when
     * isError is true.
     */
    public ProxyProfileContent(BentoColors colors, String iconCode, boolean isError, String label) {
        this.variant = 3;
        this.colors = colors;
        this.payload = iconCode;
        this.selected = isError;
        this.extra = label;
    }

    /**
     * selection is kept in extra and is used only to build the HostSelectionToggle for the
     * checkbox.
     */
    public ProxyProfileContent(InstalledAppInfo app, boolean checked, H.c0_2 selection, BentoColors colors) {
        this.variant = 2;
        this.payload = app;
        this.selected = checked;
        this.extra = selection;
        this.colors = colors;
    }

    // variant picks the layout: 0 proxy profile row, 1 country picker row, 2 app row with checkbox, 3 notice text
    @Override
    public final Object e(Object composerArg, Object changedArg) {
        // unit, a kotlin.Unit, is what every branch returns, whether it drew or skipped.
        kotlin.Unit unit = o1.x_2.a;
        switch (variant) {
            case 0:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    // Bits 1 and 2 of changed decide skipping: only a result of 2 with
                    // composer.y() true reaches M(), while 0, 1 or 3 draws the content. The other
                    // three branches repeat this test.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        // padding is used both as the second value given to layout.a.i and as the
                        // first argument of A.q_2.o, so changing it moves both.
                        float padding = 12;
                        T.q_2 modifier = androidx.compose.foundation.layout.a.i(fillMaxWidth, 14, padding);
                        T.h_2 centerVertically = T.b_2.n;
                        r.d_2 horizontalStart = r.l_2.a;
                        r.h0_2 rowPolicy = A.q_2.o(padding, centerVertically, composer, 54);
                        int compositeKey = composer.P_3;
                        H.n0 localMap = composer.m();
                        T.q_2 materialized = T.a.d(composer, modifier);
                        q0.k_2.c.getClass();
                        q0.i_2 constructor = q0.j_2.b;
                        composer.V();
                        // composer.O chooses between l(constructor) and e0(); the nested column
                        // below reuses the same constructor and setters.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        q0.h_2 setMeasurePolicy = q0.j_2.f;
                        H.d_2.P(setMeasurePolicy, composer, rowPolicy);
                        q0.h_2 setLocalMap = q0.j_2.e;
                        H.d_2.P(setLocalMap, composer, localMap);
                        q0.h_2 setCompositeKey = q0.j_2.g;
                        // A.q_2.q runs with the key when composer.O is true or when C1.k_2.a finds
                        // H() and compositeKey unequal.
                        if (composer.O || !C1.k_2.a(composer.H(), compositeKey)) {
                            A.q_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        q0.h_2 setModifier = q0.j_2.d;
                        H.d_2.P(setModifier, composer, materialized);
                        ProxyProfile profile = (ProxyProfile) payload;
                        // The flag is drawn from the profile's country code, independent of
                        // whether extra holds a CountryInfo.
                        AppComponents.countryFlag(profile.getCountryCode(), null, 28, 18, composer, 3456, 2);
                        T.q_2 columnModifier = r.i0_2.a();
                        // The text column sits between the flag and the optional icon and gets its
                        // modifier from r.i0_2.a().
                        r.w_2 columnPolicy = r.u_2.a(r.l_2.c, T.b_2.p, composer, 0);
                        int columnKey = composer.P_3;
                        H.n0 columnLocalMap = composer.m();
                        T.q_2 columnMaterialized = T.a.d(composer, columnModifier);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        H.d_2.P(setMeasurePolicy, composer, columnPolicy);
                        H.d_2.P(setLocalMap, composer, columnLocalMap);
                        if (composer.O || !C1.k_2.a(composer.H(), columnKey)) {
                            A.q_2.q(columnKey, composer, columnKey, setCompositeKey);
                        }
                        H.d_2.P(setModifier, composer, columnMaterialized);
                        String name = profile.getName();
                        U0_2 localTypography = y2.a;
                        z0.K_2 titleStyle = ((x2) composer.k(localTypography)).i;
                        r2.b(name, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, titleStyle, composer, 0, 3120, 55290);
                        String subtitle;
                        // An unconfigured profile gets a fixed subtitle and ignores extra.
                        // Otherwise the subtitle is the protocol's display label, with a middle
                        // dot and the Russian country name appended when extra is not null; label
                        // L and name N give "L · N".
                        if (!profile.isConfigured()) {
                            subtitle = "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d";
                        } else {
                            CountryInfo info = (CountryInfo) extra;
                            subtitle = info != null
                                    ? profile.getProtocol().getDisplayLabel() + " \u00b7 " + info.getRussianName()
                                    : profile.getProtocol().getDisplayLabel();
                        }
                        z0.K_2 subtitleStyle = ((x2) composer.k(localTypography)).l;
                        r2.b(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, subtitleStyle, composer, 0, 0, 65530);
                        composer.p(true);
                        composer.R(600606282);
                        // The trailing icon, with a fixed content description and the accent tint,
                        // is drawn only when selected is true.
                        if (selected) {
                            E.i0_2.a(K1.q_2.C(), "\u0412\u044b\u0431\u0440\u0430\u043d", null, colors.accent, composer,
                                    48, 4);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        float padding = 12;
                        T.q_2 modifier = androidx.compose.foundation.layout.a.i(fillMaxWidth, padding, padding);
                        T.h_2 centerVertically = T.b_2.n;
                        r.d_2 horizontalStart = r.l_2.a;
                        // This row spaces its children by 10, while both padding values stay at
                        // 12.
                        r.h0_2 rowPolicy = A.q_2.o(10, centerVertically, composer, 54);
                        int compositeKey = composer.P_3;
                        H.n0 localMap = composer.m();
                        T.q_2 materialized = T.a.d(composer, modifier);
                        q0.k_2.c.getClass();
                        q0.i_2 constructor = q0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        H.d_2.P(q0.j_2.f, composer, rowPolicy);
                        H.d_2.P(q0.j_2.e, composer, localMap);
                        q0.h_2 setCompositeKey = q0.j_2.g;
                        if (composer.O || !C1.k_2.a(composer.H(), compositeKey)) {
                            A.q_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        H.d_2.P(q0.j_2.d, composer, materialized);
                        // The flag follows the editor state's countryCode, while the label follows
                        // the CountryInfo the caller passed, so the two come from separate inputs.
                        AppComponents.countryFlag(((ProxyEditorState) payload).countryCode, null, 0.0F, 0.0F, composer,
                                0, 14);
                        CountryInfo info = (CountryInfo) extra;
                        // A CountryInfo with Russian name N and code C gives "N (C)"; a null one
                        // gives a fixed placeholder string.
                        String label = info != null ? info.getRussianName() + " (" + info.getCode() + ")"
                                : "\u041d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d\u0430";
                        z0.K_2 labelStyle = ((x2) composer.k(y2.a)).j;
                        // selected holds the enabled flag from this variant's constructor, so a
                        // disabled field shows its label in textSecondary.
                        long labelColor = selected ? colors.textPrimary : colors.textSecondary;
                        r2.b(label, r.i0_2.a(), labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, labelStyle, composer, 0, 3120, 55288);
                        // The trailing icon has a fixed content description and uses textSecondary
                        // whatever selected is.
                        E.i0_2.a(i0.c_2.B(),
                                "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0441\u0442\u0440\u0430\u043d\u0443", null,
                                colors.textSecondary, composer, 48, 4);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        T.q_2 modifier = androidx.compose.foundation.layout.a.i(
                                androidx.compose.foundation.layout.c_2.a, 12, 8);
                        T.h_2 centerVertically = T.b_2.n;
                        r.d_2 horizontalStart = r.l_2.a;
                        r.h0_2 rowPolicy = A.q_2.o(10, centerVertically, composer, 54);
                        int compositeKey = composer.P_3;
                        H.n0 localMap = composer.m();
                        T.q_2 materialized = T.a.d(composer, modifier);
                        q0.k_2.c.getClass();
                        q0.i_2 constructor = q0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        // The setters are kept in locals because the nested column below calls
                        // them a second time.
                        q0.h_2 setMeasurePolicy = q0.j_2.f;
                        H.d_2.P(setMeasurePolicy, composer, rowPolicy);
                        q0.h_2 setLocalMap = q0.j_2.e;
                        H.d_2.P(setLocalMap, composer, localMap);
                        q0.h_2 setCompositeKey = q0.j_2.g;
                        if (composer.O || !C1.k_2.a(composer.H(), compositeKey)) {
                            A.q_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        q0.h_2 setModifier = q0.j_2.d;
                        H.d_2.P(setModifier, composer, materialized);
                        InstalledAppInfo app = (InstalledAppInfo) payload;
                        String packageName = app.packageName;
                        AppComponents.appIcon(packageName, app.label, 32, null, composer, 384);
                        T.q_2 columnModifier = r.i0_2.a();
                        r.w_2 columnPolicy = r.u_2.a(r.l_2.c, T.b_2.p, composer, 0);
                        int columnKey = composer.P_3;
                        H.n0 columnLocalMap = composer.m();
                        T.q_2 columnMaterialized = T.a.d(composer, columnModifier);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        H.d_2.P(setMeasurePolicy, composer, columnPolicy);
                        H.d_2.P(setLocalMap, composer, columnLocalMap);
                        if (composer.O || !C1.k_2.a(composer.H(), columnKey)) {
                            A.q_2.q(columnKey, composer, columnKey, setCompositeKey);
                        }
                        H.d_2.P(setModifier, composer, columnMaterialized);
                        U0_2 localTypography = y2.a;
                        z0.K_2 titleStyle = ((x2) composer.k(localTypography)).i;
                        r2.b(app.label, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, null, titleStyle, composer, 0, 3120, 55290);
                        z0.K_2 subtitleStyle = ((x2) composer.k(localTypography)).l;
                        r2.b(packageName, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
                        composer.p(true);
                        composer.R(636718811);
                        H.c0_2 selection = (H.c0_2) extra;
                        // The HostSelectionToggle is rebuilt when composer.f flags selection or
                        // app, or when H() yields the H.l_2.a marker; otherwise the stored one is
                        // reused as onCheckedChange.
                        boolean invalid = composer.f(selection) | composer.f(app);
                        Object toggle = composer.H();
                        if (invalid || toggle == H.l_2.a) {
                            toggle = new HostSelectionToggle(app, selection);
                            composer.b0(toggle);
                        }
                        B1.c_2 onCheckedChange = (B1.c_2) toggle;
                        composer.p(false);
                        // 16L is the unspecified color; such slots fall back to the theme's checkbox defaults
                        long unspecified = a0.t_2.g;
                        // defaults is E.t0_2.k applied to the value read from E.O_2.a, and it
                        // supplies every slot whose chosen color equals 16L.
                        E.F_2 defaults = E.t0_2.k((E.M_2) composer.k(E.O_2.a));
                        long transparent = a0.t_2.f;
                        long checkmarkColor = colors.checkmark;
                        // Each slot keeps its own color unless that color equals 16L; for example,
                        // a checkmark color of 16L yields defaults.a, and any other value is used
                        // as is.
                        long checkedCheckmark = checkmarkColor == 16L ? defaults.a : checkmarkColor;
                        long uncheckedCheckmark = transparent != 16L ? transparent : defaults.b;
                        long checkedFillColor = colors.checkedFill;
                        // checkedFill feeds both the checked box and the checked border, so the
                        // two fall back together, to defaults.c and defaults.h.
                        long checkedBox = checkedFillColor != 16L ? checkedFillColor : defaults.c;
                        // The unchecked checkmark, the unchecked box and the disabled unchecked
                        // box all take a0.t_2.f, falling back to defaults.b, .d and .f only if
                        // that value equals 16L.
                        long uncheckedBox = transparent != 16L ? transparent : defaults.d;
                        // The disabled and indeterminate slots read a0.t_2.g; when it equals 16L
                        // they take defaults.e, .g, .j, .k and .l.
                        long disabledCheckedBox = unspecified != 16L ? unspecified : defaults.e;
                        long disabledUncheckedBox = transparent == 16L ? defaults.f : transparent;
                        long disabledIndeterminateBox = unspecified != 16L ? unspecified : defaults.g;
                        long checkedBorder = checkedFillColor != 16L ? checkedFillColor : defaults.h;
                        long uncheckedBorderColor = colors.uncheckedBorder;
                        long uncheckedBorder = uncheckedBorderColor == 16L ? defaults.i : uncheckedBorderColor;
                        long disabledBorder = unspecified != 16L ? unspecified : defaults.j;
                        long disabledUncheckedBorder = unspecified != 16L ? unspecified : defaults.k;
                        long disabledIndeterminateBorder = unspecified == 16L ? defaults.l : unspecified;
                        E.F_2 checkboxColors = new E.F_2(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox,
                                disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder,
                                uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
                        // selected, the checked flag from this variant's constructor, is passed as
                        // the box's state, and onCheckedChange is passed alongside it.
                        E.L_2.a(selected, onCheckedChange, null, false, checkboxColors, null, composer, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        T.q_2 modifier = androidx.compose.foundation.layout.a.i(
                                androidx.compose.foundation.layout.c_2.a, 12, 9);
                        r.d_2 horizontalStart = r.l_2.a;
                        // Variant 3 stacks its texts in a column spaced by r.i_2(4), with padding
                        // values 12 and 9.
                        r.w_2 columnPolicy = r.u_2.a(new r.i_2(4), T.b_2.p, composer, 6);
                        int compositeKey = composer.P_3;
                        H.n0 localMap = composer.m();
                        T.q_2 materialized = T.a.d(composer, modifier);
                        q0.k_2.c.getClass();
                        q0.i_2 constructor = q0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        H.d_2.P(q0.j_2.f, composer, columnPolicy);
                        H.d_2.P(q0.j_2.e, composer, localMap);
                        q0.h_2 setCompositeKey = q0.j_2.g;
                        if (composer.O || !C1.k_2.a(composer.H(), compositeKey)) {
                            A.q_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        H.d_2.P(q0.j_2.d, composer, materialized);
                        U0_2 localTypography = y2.a;
                        z0.K_2 textStyle = ((x2) composer.k(localTypography)).l;
                        // payload is drawn as the main text in noticeContent with the l style.
                        r2.b((String) payload, null, colors.noticeContent, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        composer.R(312429057);
                        // selected comes from the constructor's isError flag, and the detail line
                        // is drawn only when it is true.
                        if (selected) {
                            z0.K_2 detailStyle = ((x2) composer.k(localTypography)).l;
                            // The detail color is a0.t_2.b applied to 0.85 and noticeContent, so
                            // it follows noticeContent whenever that changes.
                            long detailColor = a0.t_2.b(0.85F, colors.noticeContent);
                            r2.b((String) extra, null, detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, detailStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
