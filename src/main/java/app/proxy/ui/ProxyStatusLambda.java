/*
 * Draws small pieces of the proxy editor from a shared ProxyEditorState and BentoColors, selected
 * by kind. These are a row with a spinner and the probe stage text (0), the help text of the
 * chosen protocol (1), and otherwise the password visibility icon. invoke reads the state fields
 * on each pass, so the output reflects whatever the state holds at that moment. The two-argument
 * constructor always builds kind 0.
 */
package app.proxy.ui;

import app.bento.BentoColors;
import app.core.AppTheme;
import app.core.IconKt;
import app.core.LocalAppTheme;
import app.core.Spinner;
import app.core.Text;
import app.keys.CharPredicates;
import app.ui3.ProxyEditorState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.util.MessageFormatter;
import icons.IconSet;
import kotlin.Unit;
import layout.Arrangement;
import layout.ArrangementHorizontal;
import layout.LayoutPolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeConstructor;
import node.ComposeUiNodeSetter;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.CompositionContext;
import strings.StringUtils;
import text.TextStyle;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import androidx.compose.foundation.layout.FillElement;

/**
 * Composable blocks of the proxy editor: probe status row, protocol help text and password visibility icon.
 */
public final class ProxyStatusLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 and 1 have their own cases, and every other value draws the
     * visibility icon.
     */
    public final int kind;

    public final ProxyEditorState proxyState;

    public final BentoColors theme;

    /**
     * General constructor; the caller picks the kind, and both references are read by every
     * branch.
     */
    public ProxyStatusLambda(ProxyEditorState proxyEditorState, BentoColors bentoColors, int kind) {
        this.kind = kind;
        this.proxyState = proxyEditorState;
        this.theme = bentoColors;
    }

    /**
     * Shortcut for the status row, taking the same two references in the opposite order.
     */
    public ProxyStatusLambda(BentoColors bentoColors, ProxyEditorState proxyEditorState) {
        this.kind = 0;
        this.theme = bentoColors;
        this.proxyState = proxyEditorState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        BentoColors bentoColors = this.theme;
        ProxyEditorState proxyEditorState = this.proxyState;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                float spacing = 10;
                // The same value, 10, goes both to the modifier helper and to the row policy
                // below, so one number sets both.
                Modifier paddedModifier = androidx.compose.foundation.layout.a.i(fillElement, 12, spacing);
                VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                ArrangementHorizontal horizontalArrangement = Arrangement.Start;
                LayoutPolicy rowPolicy = MessageFormatter.columnLayoutPolicy(spacing, verticalAlignment, composer, 54);
                int compoundKeyHash = composer.compoundKeyHash;
                CompositionContext currentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier materializedModifier = ComposedModifierKt.materialize(composer, paddedModifier);
                ComposeUiNodeCompanion.INSTANCE.getClass();
                ComposeUiNodeConstructor constructor = ComposeUiNode.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy);
                ComposerOps.set(ComposeUiNode.SetResolvedCompositionLocals, composer, currentCompositionLocalScope);
                ComposeUiNodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    MessageFormatter.updateIndex(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                ComposerOps.set(ComposeUiNode.SetModifier, composer, materializedModifier);
                Modifier spinnerModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16);
                Spinner.show(2, 0, 390, bentoColors.accent, 0L, composer, spinnerModifier);
                String text = proxyEditorState.probeStageText;
                // An empty stage text falls back to the generic Проверка соединения с прокси…
                // message, so the row never shows a blank label next to the spinner.
                String stage = StringUtils.isEmpty(text) ? "Проверка соединения с прокси…" : text;
                TextStyle bodyStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).bodyStyle;
                Text.text(stage, null, bentoColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                // Closes the row node opened above; the spinner and the stage text are its two
                // children.
                composer.endGroup(true);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The help text comes from the protocol held in the state when this runs, so it
                // always matches the current protocol choice.
                String helpText = proxyEditorState.protocol.getHelpText();
                TextStyle bodyStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).bodyStyle;
                Text.text(helpText, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.a, 12, 8), bentoColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // isPasswordVisible picks both the icon and its description: when it is true, the
                // visibility-off icon with Скрыть пароль (hide); otherwise, the visibility icon
                // with Показать пароль (show).
                IconKt.icon(proxyEditorState.isPasswordVisible ? IconSet.visibilityOff() : CharPredicates.visibility(), proxyEditorState.isPasswordVisible ? "Скрыть пароль" : "Показать пароль", null, bentoColors.muted, composer, 0, 4);
                return unit;
            }
        }
    }
}
