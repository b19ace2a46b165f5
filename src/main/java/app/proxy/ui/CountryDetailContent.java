/*
 * Renders one of three small composable pieces of a country picker, and each constructor fixes
 * which one. Kind 0 draws a padded caption in the accent colour when selected. Kind 1 draws a
 * dimmed secondary text whose integer argument depends on selection. Kind 2 lays out a row with
 * the country flag, a column holding the Russian name and the English name with the code, and a
 * mark shown only for the selected country. Each invocation receives the composer and a change
 * mask, and skips its body when both allow it. The row and column are emitted as nodes whose start
 * and end calls must stay paired.
 */
package app.proxy.ui;

import app.bento.AppComponents;
import app.bento.BentoColors;

import kotlin.jvm.functions.Function2;

import C1.Intrinsics;

import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import o1.Unit;

import androidx.compose.foundation.layout.FillElement;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;

public final class CountryDetailContent implements Function2 {
    /**
     * Read by invoke to pick a branch. The String constructors set 0 and 1 and the CountryInfo
     * constructor sets 2; any other value would take the default (row) branch.
     */
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1 and a CountryInfo for kind 2. invoke casts it to match the
     * kind, so a mismatched payload fails with ClassCastException only when the content is
     * invoked.
     */
    public final Object payload;
    public final boolean selected;
    public final BentoColors colors;

    /**
     * The two String constructors differ only in parameter order: (boolean, colors, String) gives
     * kind 0 and (colors, boolean, String) gives kind 1, so swapping the first two arguments
     * changes which text is drawn.
     */
    public CountryDetailContent(boolean selected, BentoColors colors, String caption) {
        this.kind = 0;
        this.selected = selected;
        this.colors = colors;
        this.payload = caption;
    }

    public CountryDetailContent(BentoColors colors, boolean selected, String text) {
        this.kind = 1;
        this.colors = colors;
        this.selected = selected;
        this.payload = text;
    }

    public CountryDetailContent(CountryInfo info, boolean selected, BentoColors colors) {
        this.kind = 2;
        this.payload = info;
        this.selected = selected;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch returns this same unit value as the Function2 result.
        kotlin.Unit unit = Unit.a;
        BentoColors colors = this.colors;
        boolean selected = this.selected;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                {
                    H.p_2 composer = (H.p_2) p1;
                    // p2 is the change mask. When its low two bits equal 2 (mask 6: 6 & 3 = 2) and
                    // composer.y() is true, composer.M() keeps the earlier output instead of
                    // drawing again; mask 7 gives 3 and always draws.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // The caption takes typography field n read through y2.a. Only its colour
                        // reacts to selection: colors.accent when selected, colors.textPrimary
                        // otherwise.
                        z0.K_2 textStyle = ((x2) composer.k(y2.a)).n;
                        r2.b(
                            (String) payload,
                            androidx.compose.foundation.layout.a.i(T.n_2.a, 10, 6),
                            selected ? colors.accent : colors.textPrimary,
                            0L,
                            null,
                            E0.l_2.h,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            196656,
                            0,
                            65496
                        );
                    }
                    return unit;
                }
            case 1:
                {
                    H.p_2 composer = (H.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // Uses typography field k, with colors.textSecondary passed through
                        // a0.t_2.b together with 0.75.
                        z0.K_2 textStyle = ((x2) composer.k(y2.a)).k;
                        // Selection changes only one integer argument of this text: 1 when
                        // selected and 3 otherwise. Everything else stays fixed.
                        r2.b(
                            (String) payload,
                            null,
                            a0.t_2.b(0.75F, colors.textSecondary),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            selected ? 1 : 3,
                            0,
                            null,
                            textStyle,
                            composer,
                            0,
                            48,
                            55290
                        );
                    }
                    return unit;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) p1;
                    // Same skip test as the other branches, with the operands of the AND written
                    // the other way round.
                    if ((3 & ((Number) p2).intValue()) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // Row: flag, name column and an optional selection mark
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        // The same 10 is the row's vertical padding (the horizontal padding is 12)
                        // and the spacing handed to the row policy.
                        float padding = 10;
                        T.q_2 rowModifier = androidx.compose.foundation.layout.a.i(fillElement, 12, padding);
                        T.h_2 verticalAlignment = T.b_2.n;
                        r.d_2 arrangement = r.l_2.a;
                        r.h0_2 rowPolicy = A.q_2.o(padding, verticalAlignment, composer, 54);
                        // composer.P_3 is captured before the node starts. It is written as the
                        // key hash only when the node is new or the stored value differs.
                        int rowKey = composer.P_3;
                        H.n0 rowLocals = composer.m();
                        T.q_2 rowMaterialized = T.a.d(composer, rowModifier);
                        q0.k_2.c.getClass();
                        q0.i_2 nodeFactory = q0.j_2.b;
                        // Starts the row node. When composer.O is true a new node is created from
                        // nodeFactory; otherwise e0() reuses the existing one. The final p(true)
                        // closes it.
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        q0.h_2 setMeasurePolicy = q0.j_2.f;
                        // Measure policy, locals, key hash and modifier are applied in this order.
                        // The column below repeats the same sequence with its own values.
                        H.d_2.P(setMeasurePolicy, composer, rowPolicy);
                        q0.h_2 setLocals = q0.j_2.e;
                        H.d_2.P(setLocals, composer, rowLocals);
                        q0.h_2 setKeyHash = q0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), rowKey)) {
                            A.q_2.q(rowKey, composer, rowKey, setKeyHash);
                        }
                        q0.h_2 setModifier = q0.j_2.d;
                        H.d_2.P(setModifier, composer, rowMaterialized);
                        // The flag is keyed by the country code, which is also appended after the
                        // English name below.
                        CountryInfo countryInfo = (CountryInfo) payload;
                        AppComponents.countryFlag(countryInfo.getCode(), null, 0.0F, 0.0F, composer, 0, 14);
                        // Column with the Russian name and the English name with code
                        T.q_2 columnModifier = r.i0_2.a();
                        r.w_2 columnPolicy = r.u_2.a(r.l_2.c, T.b_2.p, composer, 0);
                        int columnKey = composer.P_3;
                        H.n0 columnLocals = composer.m();
                        T.q_2 columnMaterialized = T.a.d(composer, columnModifier);
                        // The column opened here is closed by the p(true) after the second text,
                        // so the selection mark belongs to the row, not the column.
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        H.d_2.P(setMeasurePolicy, composer, columnPolicy);
                        H.d_2.P(setLocals, composer, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.H(), columnKey)) {
                            A.q_2.q(columnKey, composer, columnKey, setKeyHash);
                        }
                        H.d_2.P(setModifier, composer, columnMaterialized);
                        String russianName = countryInfo.getRussianName();
                        U0_2 typographyLocal = y2.a;
                        z0.K_2 nameStyle = ((x2) composer.k(typographyLocal)).j;
                        // Selection switches this text between E0.l_2.h and E0.l_2.f; its colour
                        // stays textPrimary either way.
                        r2.b(
                            russianName,
                            null,
                            colors.textPrimary,
                            0L,
                            null,
                            selected ? E0.l_2.h : E0.l_2.f,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            nameStyle,
                            composer,
                            0,
                            0,
                            65498
                        );
                        // For example, English name "Germany" and code "DE" give "Germany · DE".
                        StringBuilder sb = new StringBuilder();
                        sb.append(countryInfo.getEnglishName());
                        sb.append(" · ");
                        sb.append(countryInfo.getCode());
                        z0.K_2 secondaryStyle = ((x2) composer.k(typographyLocal)).l;
                        r2.b(
                            sb.toString(),
                            null,
                            colors.textSecondary,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            secondaryStyle,
                            composer,
                            0,
                            0,
                            65530
                        );
                        composer.p(true);
                        // A group with a fixed key wraps the optional mark, so the composer sees
                        // the same structure whether or not the mark is drawn. It must be closed
                        // by p(false) before the row's closing p(true).
                        composer.R(-1199371400);
                        if (selected) {
                            E.i0_2.a(K1.q_2.C(), "Выбрана", null, colors.accent, composer, 48, 4);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
