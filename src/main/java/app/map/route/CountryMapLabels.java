/*
 * Draws the route map and writes the start and end country names over it. Method d reads a layout
 * scope, the composer and a flag integer. It remembers a semantics block keyed on the code and a
 * RouteDrawer keyed on every drawing input, passes both to Z0.g_2.b, and then places up to two
 * labels. Label positions come from the same grid offsets that RouteDrawer uses, multiplied by the
 * scope width divided by 460.
 */
package app.map.route;

import H.W_2;

import androidx.compose.foundation.layout.FillElement;

import o1.x_2;

import r.t_2;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;

import semantics.SemanticsLambda;

import app.bento.BentoColors;

public final class CountryMapLabels implements B1.f_2 {
    public final String code;
    public final BentoColors style;
    public final Z.c_2 start;
    public final Z.c_2 end;
    public final boolean animated;
    public final float phase;
    public final boolean highlighted;
    public final CountryInfo startCountry;
    public final CountryInfo endCountry;

    public CountryMapLabels(String str, BentoColors bentoColors, Z.c_2 offsetValue, Z.c_2 offsetValue2, boolean z, float f, boolean z2, CountryInfo countryInfo, CountryInfo countryInfo2) {
        this.code = str;
        this.style = bentoColors;
        this.start = offsetValue;
        this.end = offsetValue2;
        this.animated = z;
        this.phase = f;
        this.highlighted = z2;
        this.startCountry = countryInfo;
        this.endCountry = countryInfo2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        t_2 scope = (t_2) obj;
        H.p_2 composer = (H.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // If bits 6 of the flag are clear, 4 or 2 is merged in depending on composer.f(scope). The
        // drawing is skipped only when the masked bits equal 18 and composer.y() returns true.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            // Both label offsets use this one factor, so a scope 920 wide doubles every grid
            // coordinate, the vertical ones included.
            float scaleX = scope.a() / 460.0F;
            T.n_2 modifierCompanion = T.n_2.a;
            FillElement fillelementC = androidx.compose.foundation.layout.c_2.c;
            composer.R(1108739927);
            String code = this.code;
            boolean codeChanged = composer.f(code);
            Object semanticsBlock = composer.H();
            W_2 empty = H.l_2.a;
            // The block is rebuilt when the code changed or when composer.H() returns the H.l_2.a
            // marker; otherwise the stored SemanticsLambda is reused.
            if (codeChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(2, code);
                composer.b0(semanticsBlock);
            }
            B1.c_2 semantics = (B1.c_2) semanticsBlock;
            composer.p(false);
            T.q_2 modifier = x0.k_2.a(fillelementC, false, semantics);
            composer.R(1108748151);
            BentoColors style = this.style;
            boolean styleChanged = composer.f(style);
            Z.c_2 start = this.start;
            boolean startChanged = styleChanged | composer.f(start);
            Z.c_2 end = this.end;
            // A single | rather than || makes every comparison call run on each pass, so no call
            // is skipped after an earlier one reports a change.
            boolean inputsChanged = startChanged | composer.f(end) | composer.g(this.animated) | composer.c(this.phase)
                    | composer.g(this.highlighted);
            Object drawer = composer.H();
            if (inputsChanged || drawer == empty) {
                drawer = new RouteDrawer(this.style, this.start, this.end, this.animated, this.phase, this.highlighted);
                composer.b0(drawer);
            }
            B1.c_2 drawBlock = (B1.c_2) drawer;
            composer.p(false);
            Z0.g_2.b(modifier, drawBlock, composer, 0);
            // Only the start label sits inside this group, and it is closed right after that label
            // whether or not the label was drawn, which keeps the R and p calls paired.
            composer.R(1108959896);
            if (start != null) {
                CountryInfo startCountry = this.startCountry;
                if (startCountry != null) {
                    long position = start.a_2;
                    // For a point at (100, 200), labelX comes from 76 passed with bounds 4 and
                    // 340, and labelY is 200 - 26 = 174.
                    float labelX = K1.q_2.s(Z.c_2.d(position) - 24.0F, 4.0F, 340.0F);
                    float y = Z.c_2.e(position);
                    float y2 = Z.c_2.e(position);
                    // Points low on the map get their label above, others below.
                    float labelY = y > 180.0F ? y2 - 26.0F : y2 + 9.0F;
                    Z.g_2.k(startCountry.getRussianName(), style.mutedText,
                            androidx.compose.foundation.layout.a.f(modifierCompanion, labelX * scaleX, labelY * scaleX),
                            composer, 0);
                }
            }
            composer.p(false);
            if (end != null) {
                CountryInfo endCountry = this.endCountry;
                if (endCountry != null) {
                    long position = end.a_2;
                    float labelX = K1.q_2.s(Z.c_2.d(position) - 24.0F, 4.0F, 340.0F);
                    long startPosition;
                    float labelY;
                    // Keep the end label above its point when it would overlap the start label.
                    if (start != null && Math.abs(Z.c_2.d(startPosition = start.a_2) - Z.c_2.d(position)) < 62.0F
                            && Math.abs(Z.c_2.e(startPosition) - Z.c_2.e(position)) < 30.0F) {
                        // Start (100, 100) and end (130, 110) differ by 30 and 10, which is inside
                        // the 62 by 30 window, so labelY is max(4, 84) = 84 instead of the 119 the
                        // else branch would give.
                        labelY = Math.max(4.0F, Z.c_2.e(position) - 26.0F);
                    } else {
                        labelY = Z.c_2.e(position) > 180.0F ? Z.c_2.e(position) - 26.0F : Z.c_2.e(position) + 9.0F;
                    }
                    // The end name uses the accent colour, while the start name uses mutedText.
                    Z.g_2.k(endCountry.getRussianName(), style.accent,
                            androidx.compose.foundation.layout.a.f(modifierCompanion, labelX * scaleX, scaleX * labelY),
                            composer, 0);
                }
            }
        }
        return x_2.a;
    }
}
