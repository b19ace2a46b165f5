/*
 * Emits one profile summary as two nested layout nodes. The outer node is padded by 14 and 12 and
 * measured with the row arrangement and alignment. The inner node, measured with the column
 * arrangement and alignment, holds the profile name in the title style and a summary line in the
 * caption style. After the inner node is closed, an icon in the accent colour is added to the
 * outer node when showFooter is set. The summary counts the profile's domains and Android packages
 * and marks the profile active when the active flag is true.
 */
package app.proxy.ui;

import app.core.AppTheme;
import app.core.LocalAppTheme;
import app.core.Text;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class ProfileSummaryContent implements functions.Function2 {
    public final boolean showFooter;
    public final app.bento.BentoColors theme;
    public final RuleProfile profile;
    public final boolean active;

    public ProfileSummaryContent(boolean showFooter, app.bento.BentoColors theme, RuleProfile profile, boolean active) {
        this.showFooter = showFooter;
        this.theme = theme;
        this.profile = profile;
        this.active = active;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        // Worked example: changed 2 gives 2 & 3 = 2, so if composer.y() is true, only composer.M()
        // runs and nothing is emitted. Changed 3 or 0 always draws the summary.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            uicore.Modifier paddingModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.a, 14, 12);
            uicore.VerticalAlignment alignment = uicore.Alignments.rowAlignment;
            layout.LayoutPolicy columnPolicy = layout.LayoutComposer.measurePolicy(layout.Arrangements.rowArrangement, alignment, composer, 54);
            int columnCompositionId = composer.P_3;
            runtime.CompositionContext columnContext = composer.m();
            uicore.Modifier columnModifier = uicore.ModifierSupport.materialize(composer, paddingModifier);
            uinode.UiNode.companion.getClass();
            uinode.NodeFactory block = uinode.UiNodeSetters.factory;
            // Each node follows the same order: read the measure policy, composition id and
            // context, and materialize the modifier before composer.V. Then the branch on
            // composer.O, and then the policy, context, key and modifier setters.
            composer.V();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.e0();
            }
            uinode.NodeSetter setPolicy = uinode.UiNodeSetters.setPolicy;
            runtime.ComposerOps.update(setPolicy, composer, columnPolicy);
            uinode.NodeSetter setContext = uinode.UiNodeSetters.setContext;
            runtime.ComposerOps.update(setContext, composer, columnContext);
            uinode.NodeSetter setCompositeKey = uinode.UiNodeSetters.setKey;
            // The key setter runs only when composer.O is true or composer.H() differs from the
            // composition id read above. The policy, context and modifier setters always go
            // through ComposerOps.update.
            if (composer.O || !internal.Intrinsics.a(composer.H(), columnCompositionId)) {
                app.util.MessageFormatter.updateKey(columnCompositionId, composer, columnCompositionId, setCompositeKey);
            }
            uinode.NodeSetter setModifier = uinode.UiNodeSetters.setModifier;
            runtime.ComposerOps.update(setModifier, composer, columnModifier);
            uicore.Modifier rowModifier = layout.LayoutModifiers.create();
            layout.ColumnMeasurePolicy rowPolicy = layout.ColumnPolicies.measurePolicy(layout.Arrangements.columnArrangement, uicore.Alignments.columnAlignment, composer, 0);
            int rowCompositionId = composer.P_3;
            runtime.CompositionContext rowContext = composer.m();
            uicore.Modifier rowComposedModifier = uicore.ModifierSupport.materialize(composer, rowModifier);
            composer.V();
            if (composer.O) {
                composer.l(block);
            } else {
                composer.e0();
            }
            runtime.ComposerOps.update(setPolicy, composer, rowPolicy);
            runtime.ComposerOps.update(setContext, composer, rowContext);
            if (composer.O || !internal.Intrinsics.a(composer.H(), rowCompositionId)) {
                app.util.MessageFormatter.updateKey(rowCompositionId, composer, rowCompositionId, setCompositeKey);
            }
            runtime.ComposerOps.update(setModifier, composer, rowComposedModifier);
            RuleProfile profile = this.profile;
            String name = profile.getName();
            runtime.CompositionLocal localTheme = LocalAppTheme.local;
            text.TextStyle titleStyle = ((AppTheme) composer.k(localTheme)).titleStyle;
            app.bento.BentoColors colors = this.theme;
            Text.render(name, null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            StringBuilder builder = new StringBuilder();
            // Worked example: 3 domains, 2 packages and active true give "Доменов: 3 · Приложений:
            // 2 · Активен". With active false, the last part is left off.
            builder.append("Доменов: " + profile.getSettings().getDomains().size() + " · ");
            builder.append("Приложений: " + profile.getSettings().getAndroidPackages().size());
            if (active) {
                builder.append(" · Активен");
            }
            String summary = builder.toString();
            internal.Intrinsics.d(summary, "toString(...)");
            text.TextStyle subtitleStyle = ((AppTheme) composer.k(localTheme)).captionStyle;
            Text.render(summary, null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            // There are two composer.p(true) calls, one for each composer.V. This one follows the
            // two text lines, and the last one ends the method after the optional icon.
            composer.p(true);
            // The icon is wrapped in its own composer.R group, closed by the composer.p(false)
            // below. That group is entered whether or not showFooter is set.
            composer.R(-403094568);
            if (this.showFooter) {
                app.core.IconImage.render(ranges.RangeUtils.icon(), null, null, colors.accent, composer, 48, 4);
            }
            composer.p(false);
            composer.p(true);
        }
        return base.Unit.a;
    }
}
