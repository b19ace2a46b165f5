/*
 * Draws the body of a rule-set card. A header shows the set's icon, its name, a coloured status
 * subtitle and a description; below come a divider, a checkbox for guarding the service without a
 * proxy, and one action control. The status decides the subtitle colour and whether the action is
 * a clickable text (Partial) or a full button (any other state), and its ordinal picks the action
 * label. Row, column and row nodes are opened in that order and closed in reverse by the p(true)
 * calls, so new elements must go inside the right pair.
 */
package app.proxy.ui;

import app.bento.AppComponents;
import app.bento.BentoColors;
import app.model.RuleSetStatus;
import app.model.ServicePresetCard;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import C1.Intrinsics;

import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import o1.Unit;

import androidx.compose.foundation.layout.FillElement;

public final class RuleProfileCard implements Function3 {
    public final BentoColors colors;
    /**
     * Supplies the icon, displayName, description, state and guardWithoutProxy. Its state drives
     * the subtitle colour, the control type and the label.
     */
    public final ServicePresetCard rule;
    public final Function1 onToggle;
    public final Function0 onEdit;
    public final String subtitle;
    /**
     * Passed to textWithIcons as the extra colour argument, next to the status colour.
     */
    public final long tint;

    public RuleProfileCard(BentoColors colors, ServicePresetCard rule, Function1 onToggle, Function0 onEdit, String subtitle, long tint) {
        this.colors = colors;
        this.rule = rule;
        this.onToggle = onToggle;
        this.onEdit = onEdit;
        this.subtitle = subtitle;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        r.x_2 cardScope = (r.x_2) p1;
        H.p_2 composer = (H.p_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$BentoCard");
        // composer.M() is called only when bit 16 of the mask is set, bit 0 is clear and
        // composer.y() is true. For example, mask 16 may skip and mask 17 always draws.
        if ((changed & 17) != 16 || !composer.y()) {
            T.n_2 modifierCompanion = T.n_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // Header row: icon and the title column
            T.h_2 verticalAlignment = T.b_2.m;
            r.d_2 arrangement = r.l_2.a;
            // The header row places its children 12 apart and fills the width through fillElement.
            r.h0_2 rowPolicy = A.q_2.o(12, verticalAlignment, composer, 54);
            int rowKey = composer.P_3;
            H.n0 rowLocals = composer.m();
            T.q_2 rowMaterialized = T.a.d(composer, fillElement);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            // Opens the header row node: created with nodeFactory when composer.O is true, reused
            // with e0() otherwise. It is closed by the third p(true), after the description.
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            H.d_2.P(setMeasurePolicy, composer, rowPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            H.d_2.P(setLocals, composer, rowLocals);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), rowKey)) {
                A.q_2.q(rowKey, composer, rowKey, setKeyHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.P(setModifier, composer, rowMaterialized);
            ServicePresetCard servicePresetCard = this.rule;
            RuleLibraryScreens.RuleSetIcon(servicePresetCard, composer, 0);
            // The column gets r.i0_2.a() as its modifier and holds the title row and the
            // description beside the icon.
            T.q_2 columnModifier = r.i0_2.a();
            r.w_2 columnPolicy = r.u_2.a(r.l_2.c, T.b_2.p, composer, 0);
            int columnKey = composer.P_3;
            H.n0 columnLocals = composer.m();
            T.q_2 columnMaterialized = T.a.d(composer, columnModifier);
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
            // Title row: name and status subtitle
            r.h0_2 titleRowPolicy = r.g0_2.b(r.l_2.f, T.b_2.n, composer, 54);
            int titleRowKey = composer.P_3;
            H.n0 titleRowLocals = composer.m();
            T.q_2 titleRowMaterialized = T.a.d(composer, fillElement);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(setMeasurePolicy, composer, titleRowPolicy);
            H.d_2.P(setLocals, composer, titleRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), titleRowKey)) {
                A.q_2.q(titleRowKey, composer, titleRowKey, setKeyHash);
            }
            H.d_2.P(setModifier, composer, titleRowMaterialized);
            String str = servicePresetCard.displayName;
            U0_2 typographyLocal = y2.a;
            z0.K_2 textStyle = ((x2) composer.k(typographyLocal)).h;
            BentoColors bentoColors = this.colors;
            // The name uses typography field h in textPrimary and shares the title row with the
            // subtitle.
            r2.b(str, r.i0_2.a(), bentoColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 3120, 55288);
            RuleSetStatus ruleSetStatus2 = RuleSetStatus.NotAdded;
            RuleSetStatus ruleSetStatus = servicePresetCard.state;
            long statusColor;
            // Only NotAdded gets notAddedTint. Every other state, Partial included, is shown with
            // addedTint.
            if (ruleSetStatus == ruleSetStatus2) {
                statusColor = bentoColors.notAddedTint;
            } else {
                statusColor = bentoColors.addedTint;
            }
            AppComponents.textWithIcons(this.subtitle, null, null, statusColor, this.tint, null, composer, 0, 38);
            // Closes the title row, so the spacer and description below sit directly in the
            // column.
            composer.p(true);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 4));
            z0.K_2 textStyle2 = ((x2) composer.k(typographyLocal)).l;
            r2.b(servicePresetCard.description, null, bentoColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            // These two closes end the column and then the header row, in that order.
            composer.p(true);
            composer.p(true);
            // Spacers of 10 before the divider and 8 around the checkbox separate the header from
            // the controls.
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 10));
            E.t0_2.d(null, 1, bentoColors.divider, composer, 48);
            float f = 8;
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, f));
            // The checkbox shows servicePresetCard.guardWithoutProxy and reports changes through
            // onToggle. This card keeps no toggled value of its own, so the shown state changes
            // only when a new rule is supplied.
            AppComponents.labeledCheckbox(
                "Блокировать без прокси",
                servicePresetCard.guardWithoutProxy,
                this.onToggle,
                null,
                "Не выпускать сервис в интернет напрямую с реального IP, если прокси выключен.",
                false,
                composer,
                24582,
                40
            );
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, f));
            RuleSetStatus ruleSetStatus4 = RuleSetStatus.Partial;
            if (ruleSetStatus == ruleSetStatus4) {
                // The Partial and other branches use groups with distinct fixed keys. Switching
                // between clickable text and button therefore replaces the group instead of
                // reusing its slots.
                composer.R(738597711);
                // Labels follow RuleSetStatus ordinals 0, 1 and 2, and any higher ordinal throws
                // NoWhenBranchMatchedException. Reordering the enum constants changes which label a
                // state gets. Inside this branch the ordinal is always Partial's, so only one label
                // can be reached.
                int ordinal = ruleSetStatus.ordinal();
                String label;
                if (ordinal == 0) {
                    label = "Добавить";
                } else if (ordinal == 1) {
                    label = "Дополнить";
                } else if (ordinal == 2) {
                    label = "Убрать";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                AppComponents.clickableText(label, this.onEdit, fillElement, false, false, null, composer, 384, 56);
                composer.p(false);
            } else {
                // Every state other than Partial reaches this mapping, so the label such a card
                // shows depends on its ordinal alone. Both branches pass the same onEdit and the
                // full-width fillElement modifier to their control.
                composer.R(738804047);
                int ordinal2 = ruleSetStatus.ordinal();
                String label;
                if (ordinal2 == 0) {
                    label = "Добавить";
                } else if (ordinal2 == 1) {
                    label = "Дополнить";
                } else if (ordinal2 == 2) {
                    label = "Убрать";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                AppComponents.button(label, this.onEdit, fillElement, false, false, null, composer, 384, 56);
                composer.p(false);
            }
        } else {
            composer.M();
        }
        return Unit.a;
    }
}
