/*
 * Draws one of two composable bodies, chosen by a fixed variant. Variant 0 fills a card's column
 * with scrollable text taken from the shared state. Any other variant draws a rounded snackbar
 * whose colors switch on a Boolean held in that same state. Both bodies cast their three untyped
 * arguments to a scope or data, a composer and change flags, and use the flags to decide whether
 * the whole group can be skipped.
 */
package app.ui3;

import composable.ComposableLambdas;
import font.FontFamily;
import font.GenericFontFamily;
import kotlin.jvm.functions.Function3;
import graphics.ColorOps;
import app.ui.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import material.SnackbarData;
import material.SnackbarKt;
import app.core.Text;
import node.ComposeUiNode;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import Z0.ProxyScreenKt;
import runtime.ComposerUpdates;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.State;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;
import snackbar.SnackbarMessage;
import kotlin.Unit;
import app.bento.BentoColors;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import unit.TextUnits;

public final class BentoCardLambda implements Function3 {
    public final int variant;
    public final BentoColors colors;
    /**
     * Holds a String for variant 0 and a Boolean for any other variant; the casts in each branch
     * rely on that pairing and throw ClassCastException if it is broken.
     */
    public final MutableState state;

    public BentoCardLambda(int variant, MutableState state, BentoColors colors) {
        this.variant = variant;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Variant 0 draws the card's text column; any other variant draws the snackbar.
        switch (variant) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o2;
                    int intValue = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$BentoCard");
                    // Skips only when the masked flags equal 16 and the composer allows skipping:
                    // flags 16 give 16 & 0x11 = 16 and may skip, while flags 17 give 17 and
                    // recompose.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ProxyScreenKt.verticalScroll(ModifierCompanion.INSTANCE,
                                ProxyScreenKt.rememberScrollState(composer));
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start,
                                composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.nodeFactory;
                        // A layout node is created only while the composer is inserting; on
                        // recomposition the existing node is reused, and only the setters below
                        // update it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.applySetter(NodeSetters.measurePolicySetter, composer, measurePolicy);
                        ComposerUpdates.applySetter(NodeSetters.localMapSetter, composer, localMap);
                        KeyHashSetter keyHashSetter = NodeSetters.keyHashSetter;
                        // The composite key hash is written only on first insertion or when the
                        // remembered hash differs from the current one, which avoids a redundant
                        // write on each recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposerUpdates.applySetter(NodeSetters.modifierSetter, composer, materialized);
                        String text = (String) state.getValue();
                        GenericFontFamily fontFamily = FontFamily.genericFamily;
                        long fontSize = TextUnits.getSp(11);
                        long lineHeight = TextUnits.getSp(15.5);
                        Text.Text(text, null, this.colors.ink, fontSize, null, null, fontFamily, 0L, null, null, lineHeight, 0,
                                false, 0, 0, null, null, composer, 3072, 6, 129970);
                        // Closes the node opened by startReusableNode; without this pairing the
                        // composer's group structure is left unbalanced.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SnackbarData data = (SnackbarData) o;
                    Composer composer = (Composer) o2;
                    int intValue = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(data, "data");
                    // When the flag bits under mask 6 are unset, the data's change state is
                    // unknown, so composer.changed adds 4 if the data changed or 2 if not.
                    // Skipping then needs the masked result to be 18: flags 16 with unchanged data
                    // give 18 and may skip, while changed data give 20, masked to 16, and
                    // recompose.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(data) ? 4 : 2) : intValue) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, 16, 8);
                        RoundedCornerShape shape = RoundedCornerShapes.of(12);
                        State errorState = state;
                        // One Boolean picks both colors: true gives the error container with
                        // errorContent text, and false gives the ink container with
                        // surface-colored text.
                        boolean isError = (Boolean) errorState.getValue();
                        BentoColors colors = this.colors;
                        SnackbarKt.Snackbar(modifier, null, null, false, shape, isError ? colors.error : colors.ink,
                                ((Boolean) errorState.getValue()).booleanValue() ? ColorOps.errorContent : colors.surface,
                                0L, 0L,
                                ComposableLambdas.rememberLambda(536361414, new SnackbarMessage(2, data), composer),
                                composer, 805306374, 398);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
