/*
 * Renders one changelog entry as the body of a card: a header row with the "Версия " label and an
 * optional status badge, then an optional subtitle, then each section's title followed by its
 * bulleted items. The caller decides which badge applies through the two flags and supplies the
 * palette, and render only reads them, so the same instance can be recomposed any number of times.
 * All output goes through the Composer passed to render. The header row node opened here is closed
 * before the subtitle and sections, so those sit below the row in the card's own layout.
 */
package app.ui3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.bento.AppComponents;
import app.bento.BentoColors;
import kotlin.Unit;
import functions.CardContentBlock;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BentoCardScope;
import layout.LayoutPolicy;
import layout.RowKt;
import layout.SpacerKt;
import app.core.AppTheme;
import app.core.LocalAppTheme;
import app.core.Text;
import modifier.Alignment;
import modifier.ComposedModifierKt;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.ComposeUiNode;
import node.ComposeUiNodeConstructor;
import node.ComposeUiNodeSetters;
import node.NodeSetter;
import outline.Outlined;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import text.TextStyle;
import util.StringUtils;
import ru.obnoro.proxyswitcher.contracts.ChangelogEntry;
import ru.obnoro.proxyswitcher.contracts.ChangelogSection;

public final class ChangelogEntryContent implements CardContentBlock {

    /**
     * When true the "Доступно к установке" badge is shown; it takes precedence over isInstalled
     * when both are set.
     */
    public final boolean isAvailable;
    public final boolean isInstalled;
    public final ChangelogEntry entry;
    /**
     * Palette for every colour used here: textPrimary for the label and bullets, textSecondary for
     * the subtitle, accent for section titles, and the highlight and accent container pairs for
     * the two badges.
     */
    public final BentoColors state;

    public ChangelogEntryContent(ChangelogEntry changelogEntry, BentoColors bentoColors, boolean isAvailable, boolean isInstalled) {
        this.entry = changelogEntry;
        this.state = bentoColors;
        this.isAvailable = isAvailable;
        this.isInstalled = isInstalled;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        BentoCardScope bentoCardScope = (BentoCardScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The card scope must be non-null even though render does not use it after this check.
        Intrinsics.checkNotNullParameter(bentoCardScope, "$this$BentoCard");
        // The body runs unless the change flags masked with 17 equal 16 and the composer also
        // reports it may skip; only that combination skips the whole group.
        if ((intValue & 17) != 16 || !composer.skipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            FillElement fillElement = SizeKt.a;
            // Header row: version label and status badge
            LayoutPolicy layoutPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54);
            int i = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.compositionContext();
            Modifier materialize = ComposedModifierKt.materialize(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeConstructor composeUiNodeConstructor = ComposeUiNodeSetters.Constructor;
            // A new layout node is created on first composition and the existing one is reused
            // otherwise; the setters below write onto it in either case.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(ComposeUiNodeSetters.SetMeasurePolicy, composer, layoutPolicy);
            ComposerOps.set(ComposeUiNodeSetters.SetResolvedCompositionLocals, composer, compositionContext);
            NodeSetter nodeSetter = ComposeUiNodeSetters.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash, so unchanged recompositions avoid that write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                Outlined.updateCompositeKeyHash(i, composer, i, nodeSetter);
            }
            ComposerOps.set(ComposeUiNodeSetters.SetModifier, composer, materialize);
            // The label is the fixed prefix joined to the entry's version; for example, version
            // "2.1" gives "Версия 2.1".
            String concat = Outlined.concat("Версия ", this.entry.getVersion());
            CompositionLocal compositionLocal = LocalAppTheme.Current;
            TextStyle titleMedium = ((AppTheme) composer.consume(compositionLocal)).titleMedium;
            Text.text(concat, null, this.state.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 0, 0, 65530);
            // Badge choice is available first, then installed, else none, so an entry flagged both
            // ways shows only the available badge. The last branch opens and closes an empty group
            // so that the no-badge outcome also has its own keyed group.
            if (this.isAvailable) {
                composer.startReplaceGroup(-1265583135);
                AppComponents.textWithIcons("Доступно к установке", null, null, this.state.highlightContainer, this.state.highlight, null, composer, 6, 38);
                composer.endGroup(false);
            } else if (this.isInstalled) {
                composer.startReplaceGroup(-1265572771);
                AppComponents.textWithIcons("Установлено у вас", null, null, this.state.accentContainer, this.state.accent, null, composer, 6, 38);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-577758959);
                composer.endGroup(false);
            }
            // Closes the header row node; everything after this is a sibling of the row inside the
            // card.
            composer.endGroup(true);
            // This group is always opened, so its slot exists whether or not the subtitle is
            // shown; a blank subtitle skips both the spacer and the text.
            composer.startReplaceGroup(1590909735);
            if (!StringUtils.isBlank(this.entry.getSubtitle())) {
                SpacerKt.Spacer(composer, SizeKt.c(modifierCompanion, 4));
                Text.text(this.entry.getSubtitle(), null, this.state.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(compositionLocal)).bodySmall, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            // Each section adds a larger spacer, its title in the accent colour, a smaller spacer,
            // then its items. An empty section list leaves only the header and subtitle.
            for (ChangelogSection changelogSection : this.entry.getSections()) {
                SpacerKt.Spacer(composer, SizeKt.c(modifierCompanion, 10));
                Text.text(changelogSection.getTitle(), null, this.state.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.Current)).titleSmall, composer, 0, 0, 65530);
                SpacerKt.Spacer(composer, SizeKt.c(modifierCompanion, 4));
                // The items of one section share a replace group; a section with no items still
                // shows its title.
                composer.startReplaceGroup(1590939608);
                for (String str : changelogSection.getItems()) {
                    // Each item gets a "• " prefix, so "Fixed crash" renders as "• Fixed crash".
                    Text.text(Outlined.concat("• ", str), PaddingKt.j(modifierCompanion, 0.0f, 2, 1), this.state.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.Current)).bodySmall, composer, 48, 0, 65528);
                }
                composer.endGroup(false);
            }
        } else {
            // A skipped pass leaves the previously emitted content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
