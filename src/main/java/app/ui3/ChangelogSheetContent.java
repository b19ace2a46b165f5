/*
 * Draws the changelog sheet in two layers chosen by kind. Any non-zero kind wraps the content in a
 * rounded, bordered surface on the sheet background. That surface's content is a new instance of
 * this class with kind 0, which lays out the title, a scrolling column of entry cards and a
 * confirm button. The outer layer passes its palette, callback, entry list and both versions
 * through unchanged. For each entry the inner layer works out whether the entry matches the
 * installed or the available version, and hands those flags to ChangelogEntryContent, which draws
 * the card body.
 */
package app.ui3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import border.BorderStrokes;
import app.bento.AppComponents;
import app.bento.BentoColors;
import kotlin.Unit;
import foundation.BorderStroke;
import functions.Action;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambdaKt;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.CornerRadii;
import layout.VerticalArrangement;
import layout.VerticalSpacing;
import app.core.AppTheme;
import app.core.LocalAppTheme;
import app.core.Surface;
import app.core.Text;
import modifier.Alignment;
import modifier.ComposedModifierKt;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import node.ComposeUiNode;
import node.ComposeUiNodeConstructor;
import node.ComposeUiNodeSetters;
import node.NodeSetter;
import outline.Outlined;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.CompositionContext;
import Z0.ProxyScreenKt;
import shape.RoundedCornerShapeKt;
import shape.Shape;
import text.TextStyle;
import util.RangeUtils;
import util.StringUtils;
import java.util.List;
import ru.obnoro.proxyswitcher.contracts.ChangelogEntry;

public final class ChangelogSheetContent implements Function2 {
    /**
     * Passed to the confirm button at the bottom of the sheet.
     */
    public final Action onConfirm;
    /**
     * Read as ChangelogEntry items by the inner layer, so every element must be a ChangelogEntry
     * or the loop's cast fails; cards appear in list order.
     */
    public final List changelogEntries;
    /**
     * Compared by equality with each entry's version; a null value here matches only entries whose
     * version is also null.
     */
    public final String installedVersion;
    /**
     * May be null or blank, in which case no entry is marked available.
     */
    public final String availableVersion;
    /**
     * 0 selects the inner content. Every other value selects the framed outer surface, which
     * builds a kind-0 instance for its content.
     */
    public final int kind;
    public final BentoColors state;

    public ChangelogSheetContent(BentoColors bentoColors, Action action, List changelogEntries, String installedVersion, String availableVersion, int kind) {
        this.kind = kind;
        this.state = bentoColors;
        this.onConfirm = action;
        this.changelogEntries = changelogEntries;
        this.installedVersion = installedVersion;
        this.availableVersion = availableVersion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches skip all work only when the change flags masked with 3 equal 2 and
                // the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
                    Modifier padding = PaddingKt.h(SizeKt.a, 18);
                    VerticalArrangement top = Arrangement.Top;
                    VerticalSpacing spacing = new VerticalSpacing(12);
                    HorizontalAlignment start = Alignment.Start;
                    // The outer column stacks the title, the entry list and the button 12 apart,
                    // all aligned to the start.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.compositionContext();
                    Modifier materialize = ComposedModifierKt.materialize(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNodeConstructor constructor = ComposeUiNodeSetters.Constructor;
                    // A node is created on first composition and reused otherwise; its measure
                    // policy, locals, key hash and modifier are then written in that order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
                    ComposerOps.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setCompositionLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
                    ComposerOps.set(setCompositionLocals, composer, compositionContext);
                    NodeSetter setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Outlined.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
                    ComposerOps.set(setModifier, composer, materialize);
                    TextStyle titleLarge = ((AppTheme) composer.consume(LocalAppTheme.Current)).titleLarge;
                    Text.text("Что нового в ProxySwitcher", null, this.state.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 6, 0, 65530);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Scrollable list of entries filling the remaining height
                    Modifier entriesModifier = ProxyScreenKt.verticalScroll(new LayoutWeightElement(RangeUtils.floatRange(1.0F, Float.MAX_VALUE), false), ProxyScreenKt.rememberScrollInsets(composer));
                    // Entry cards are spaced 10 apart inside the scrolling column.
                    ColumnMeasurePolicy entriesPolicy = ColumnKt.columnMeasurePolicy(new VerticalSpacing(10), start, composer, 6);
                    int entriesKeyHash = composer.compoundKeyHash;
                    CompositionContext entriesContext = composer.compositionContext();
                    Modifier entriesMaterialized = ComposedModifierKt.materialize(composer, entriesModifier);
                    // This second node is nested inside the outer column and reuses the outer
                    // node's constructor and setters.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(setMeasurePolicy, composer, entriesPolicy);
                    ComposerOps.set(setCompositionLocals, composer, entriesContext);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(entriesKeyHash))) {
                        Outlined.updateCompositeKeyHash(entriesKeyHash, composer, entriesKeyHash, setCompositeKeyHash);
                    }
                    ComposerOps.set(setModifier, composer, entriesMaterialized);
                    // All cards share one replace group, which is closed before the scroll column
                    // node.
                    composer.startReplaceGroup(986158218);
                    for (ChangelogEntry entry : (List<ChangelogEntry>) this.changelogEntries) {
                        // Example: with installedVersion "1.2" and availableVersion "1.3", the
                        // "1.3" entry gets the available badge, the "1.2" entry gets the installed
                        // badge, and every other entry gets none.
                        boolean isInstalled = Intrinsics.areEqual(entry.getVersion(), this.installedVersion);
                        String availableVersion = this.availableVersion;
                        // An available version that is null or blank marks no entry, even one
                        // whose version equals it.
                        boolean isAvailable = (availableVersion == null || StringUtils.isBlank(availableVersion) || !Intrinsics.areEqual(entry.getVersion(), availableVersion)) ? false : true;
                        float cardPadding = 14;
                        // The same value 14 is used for all four corners.
                        CornerRadii cornerRadii = new CornerRadii(cardPadding, cardPadding, cardPadding, cardPadding);
                        // Each card's body is a ChangelogEntryContent holding this entry, the
                        // palette and both flags.
                        AppComponents.surface(null, 0L, 0L, 0.0f, 0.0f, cornerRadii, null, ComposableLambdaKt.composableLambda(-172904596, new ChangelogEntryContent(entry, this.state, isAvailable, isInstalled), composer), composer, 12779520, 95);
                    }
                    // The cards' group is closed first, then the scroll column node. This order
                    // places the button in the outer column below the list, not inside the
                    // scrolling area.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    FillElement fillElement = SizeKt.a;
                    // The confirm button is labelled "Понятно" and is wired directly to onConfirm.
                    AppComponents.clickableText("Понятно", this.onConfirm, fillElement, false, false, null, composer, 390, 56);
                    // Closes the outer column node that was opened for the title.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.skipping()) {
                    // The outer frame is built from a padded and size-limited modifier, a corner
                    // shape of 18, the sheet background and a border in strokeColor.
                    Modifier sheetModifier = SizeKt.e(PaddingKt.i(SizeKt.a, 16, 28), 0.0F, 640, 1);
                    Shape shape = RoundedCornerShapeKt.RoundedCornerShape(18);
                    long background = this.state.sheetBackground;
                    BorderStroke border = BorderStrokes.borderStroke(1, this.state.strokeColor);
                    // The content lambda rebuilds this class with kind 0 and the same data, so the
                    // frame and its content always work from the same entries and versions.
                    Surface.surface(sheetModifier, shape, background, 0L, 0.0F, 0.0F, border, ComposableLambdaKt.composableLambda(2116005335, new ChangelogSheetContent(this.state, this.onConfirm, this.changelogEntries, this.installedVersion, this.availableVersion, 0), composer2), composer2, 12582918, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
