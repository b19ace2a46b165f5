/*
 * Composes the body of a profile summary card. A padded column holds a row with the country flag
 * and profile name, then a row with a title chip and an optional active label, then a subtitle
 * line describing the server. Each layout node is emitted by hand in the same sequence: start the
 * node, create or reuse it, then set measure policy, composition locals, composite key hash and
 * modifier. Nodes are closed with endGroup(true) in nesting order. Colors come from styles, and
 * text styles come from the theme read through LocalAppTheme.
 */
package app.proxy.ui;

import app.core.Text;
import app.core.AppTheme;
import app.core.LocalAppTheme;

import app.bento.AppComponents;
import app.bento.BentoColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorOps;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowModifiers;
import layout.SpacedBy;
import layout.VerticalArrangement;
import modifiers.Alignments;
import modifiers.ComposedModifiers;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.UiNode;
import nodes.UiNodeOps;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.CompositionContext;
import typography.TextStyle;
import app.util.MessageFormatter;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;

public final class ProfileSummaryLambda implements Function2 {
    public final CountryInfo country;
    public final boolean active;
    public final ProxyProfile profile;
    public final BentoColors styles;
    public final String title;

    public ProfileSummaryLambda(ProxyProfile proxyProfile, CountryInfo countryInfo, BentoColors bentoColors, String str, boolean z) {
        this.profile = proxyProfile;
        this.country = countryInfo;
        this.styles = bentoColors;
        this.title = str;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String countryInfo;
        Composer composer = (Composer) obj;
        // Everything below runs unless the flags report an unchanged call and the composer can
        // skip; in that case the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier padding = androidx.compose.foundation.layout.a.i(companion, 12, 10);
            VerticalArrangement arrangement = Arrangements.top;
            // The column's children are spaced 6 apart and aligned to the start.
            ColumnMeasurePolicy rowOrColumn = ColumnLayout.measurePolicy(new SpacedBy(6), Alignments.start, composer, 6);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionContext compositionContext = composer.compositionContext();
            Modifier materialized = ComposedModifiers.materialize(composer, padding);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeOps.factory;
            composer.startNode();
            // inserting is true on first composition, when the node must be created. On later
            // passes the existing node is reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setValue = UiNodeOps.setMeasurePolicy;
            ComposerOps.set(setValue, composer, rowOrColumn);
            NodeSetter setBlock = UiNodeOps.setCompositionLocals;
            ComposerOps.set(setBlock, composer, compositionContext);
            NodeSetter blockFn = UiNodeOps.setCompositeKeyHash;
            // The composite key hash is written only on insert or when the remembered hash
            // differs, so an equal hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                MessageFormatter.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, blockFn);
            }
            NodeSetter setResolvedIndex = UiNodeOps.setModifier;
            ComposerOps.set(setResolvedIndex, composer, materialized);
            // First row: the flag and the name, 8 apart and vertically centered, built with the
            // same factory and setters as the column.
            RowMeasurePolicy rowOrColumn2 = MessageFormatter.rowMeasurePolicy(8, Alignments.centerVertically, composer, 54);
            int compositeKeyHash2 = composer.compositeKeyHash;
            CompositionContext compositionContext2 = composer.compositionContext();
            Modifier materialized2 = ComposedModifiers.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(setValue, composer, rowOrColumn2);
            ComposerOps.set(setBlock, composer, compositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                MessageFormatter.applyCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, blockFn);
            }
            ComposerOps.set(setResolvedIndex, composer, materialized2);
            AppComponents.CountryFlag(profile.getCountryCode(), null, 0.0f, 0.0f, composer, 0, 14);
            String name = profile.getName();
            TextStyle bodySmall = ((AppTheme) composer.consume(LocalAppTheme.local)).titleSmall;
            BentoColors colors = styles;
            // The name uses the primary text color, the theme's titleSmall style and the weighted
            // row modifier.
            Text.text(name, RowModifiers.weighted(), colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodySmall, composer, 0, 3120, 55288);
            // Closes the first row; the next row opens as its sibling inside the column.
            composer.endGroup(true);
            RowMeasurePolicy rowOrColumn3 = RowLayout.measurePolicy(new SpacedBy(6), Alignments.centerVertically, composer, 54);
            int compositeKeyHash3 = composer.compositeKeyHash;
            CompositionContext compositionContext3 = composer.compositionContext();
            Modifier materialized3 = ComposedModifiers.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(setValue, composer, rowOrColumn3);
            ComposerOps.set(setBlock, composer, compositionContext3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                MessageFormatter.applyCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, blockFn);
            }
            ComposerOps.set(setResolvedIndex, composer, materialized3);
            ColorOps tint = new ColorOps(colors.outline);
            // The chip's colors come from styles: surface, accent, and a tint built from the
            // outline color.
            AppComponents.Chip(title, null, null, colors.surface, colors.accent, tint, composer, 0, 6);
            // The active label sits in its own replace group, so toggling active adds or removes
            // only that text without shifting the surrounding slots.
            composer.startReplaceGroup(1677439245);
            if (active) {
                TextStyle small = ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall;
                Text.text("активен", null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, small, composer, 6, 0, 65530);
            }
            composer.endGroup(false);
            // Closes the second row; the subtitle that follows belongs directly to the column.
            composer.endGroup(true);
            // Subtitle precedence: an unconfigured profile shows the "server not set" text even
            // when a country is known. A configured profile shows the country's Russian name if a
            // country exists, otherwise host and port; for example, host h and port 8080 give
            // "h:8080".
            if (!profile.isConfigured()) {
                countryInfo = "Сервер не указан";
            } else if (country != null) {
                countryInfo = country.getRussianName();
            } else {
                countryInfo = profile.getHost() + ":" + profile.getPort();
            }
            TextStyle body = ((AppTheme) composer.consume(LocalAppTheme.local)).bodySmall;
            long color = colors.textSecondary;
            Composer composer2 = composer;
            Text.text(countryInfo, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body, composer2, 0, 3120, 55290);
            composer = composer2;
            // Closes the outer column, the first node opened in this method.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
