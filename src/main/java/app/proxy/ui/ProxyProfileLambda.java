/*
 * Renders one of several composable content blocks for the proxy screens, chosen by the kind value
 * fixed at construction. The blocks are: a flow row of "add to proxy" shortcuts (0), a traffic
 * header with a pause or continue button (1), an errors-only log filter (2), a services library
 * header with an auto-save badge and rules button (3), a one-line clipboard paste card (4), and
 * save and probe buttons for the profile editor (5). Any other kind gives button content with an
 * optional spinner or leading icon. Each constructor stores its arguments in the shared first,
 * second, third and withTitle slots, and invoke casts them back according to kind, so the slot
 * types must match what that case expects.
 */
package app.proxy.ui;

import actions.ClipboardCopyLambda;
import android.content.Context;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.core.AppTheme;
import app.core.LocalAppTheme;
import app.core.Spinner;
import app.core.Text;
import app.ui3.ColorsContentLambda;
import app.ui3.ProxyEditorState;
import app.ui3.StateIconLambda;
import kotlin.jvm.internal.Intrinsics;
import functions.Action;
import functions.CardContentBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorOps;
import app.util.MessageFormatter;
import lambdas.ComposableContent;
import lambdas.ComposableLambdas;
import kotlin.Unit;
import layout.Arrangement;
import layout.BentoCardScope;
import layout.ButtonScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnMeasurePolicyKt;
import layout.FlowRowScope;
import layout.LayoutPolicy;
import layout.Spacer;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeConstructor;
import node.ComposeUiNodeSetter;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.ComposerSentinels;
import runtime.CompositionContext;
import strings.StringUtils;
import text.TextStyle;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

/**
 * Composable content blocks of the proxy screens; {@code kind} selects the block to render.
 */
public final class ProxyProfileLambda implements CardContentBlock {
    /**
     * Selects the branch of invoke. The typed constructors fix it at 0, 2, 3, 4 or 5, while the
     * general constructor accepts any value, and every value outside 0 to 5 falls to the
     * button-content branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; for example, kind 1 reads first as the button
     * Action, second as the details string and third as the BentoColors.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * A per-kind flag whatever its name: it shows the app title (0), marks the paused state (1),
     * is the checkbox value (2), picks the active-proxy badge text (3), goes to the paste and save
     * buttons (4, 5), and turns on the spinner in the default branch.
     */
    public final boolean withTitle;

    /**
     * Builds the kind 5 block: first is the save action, second the editor state whose probing
     * flag drives the check button, and third the check action.
     */
    public ProxyProfileLambda(Action first, boolean withTitle, ProxyEditorState second, Action third) {
        this.kind = 5;
        this.first = first;
        this.withTitle = withTitle;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 0 block: first is the app shortcut action, second the domain (its shortcut
     * is hidden when empty), and third the callback handed to the domain action together with the
     * domain.
     */
    public ProxyProfileLambda(boolean withTitle, Action first, String second, Function1 third) {
        this.kind = 0;
        this.withTitle = withTitle;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 4 block: first holds the colors, second the Context and third the callback,
     * and both of the latter go to the remembered paste action.
     */
    public ProxyProfileLambda(BentoColors first, Context second, Function1 third, boolean withTitle) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.withTitle = withTitle;
    }

    /**
     * Builds the kind 3 block; the parameter order differs from the slot names: second holds the
     * colors, third the RuleProfile and first the rules-button action.
     */
    public ProxyProfileLambda(BentoColors second, boolean withTitle, RuleProfile third, Action first) {
        this.kind = 3;
        this.second = second;
        this.withTitle = withTitle;
        this.third = third;
        this.first = first;
    }

    /**
     * Builds the kind 2 block: third is the checkbox change callback, second the log name and
     * first the colors.
     */
    public ProxyProfileLambda(boolean withTitle, Function1 third, String second, BentoColors first) {
        this.kind = 2;
        this.withTitle = withTitle;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * General constructor, used for kind 1 and the default button content. The caller must supply
     * objects of the types that branch casts to, or invoke fails with ClassCastException.
     */
    public ProxyProfileLambda(boolean withTitle, Object first, Object third, String second, int kind) {
        this.kind = kind;
        this.withTitle = withTitle;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        int intValue;
        switch (this.kind) {
            case 0: {
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                // When the changed bits masked with 17 equal 16 and the composer allows skipping,
                // the previous output is kept and nothing is emitted again; the same shape of test
                // opens kinds 0, 2, 4, 5 and the default branch.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The replace group wraps the optional app title so the composer's slot layout
                // stays aligned whether withTitle is true or false; it closes right after the
                // conditional.
                composer.startReplaceGroup(1522982190);
                if (this.withTitle) {
                    MonitorScreenKt.SectionTitle("+ Приложение в прокси", (B1.a) this.first, (H.p_2) composer, 6);
                }
                composer.endGroup(false);
                String domain = (String) this.second;
                // With an empty domain, neither the inner group nor the domain shortcut is
                // emitted, so the row shows at most the app title.
                if (!StringUtils.isEmpty(domain)) {
                    composer.startReplaceGroup(1522995382);
                    Function1 onAddDomain = (Function1) this.third;
                    // The non-short-circuit OR makes both changed calls run and record their
                    // values on every pass. The action is rebuilt only when either input differs
                    // or nothing was remembered yet; for example, switching the domain from one
                    // host to another yields a new SelectAction, while an identical pass reuses
                    // the stored one.
                    boolean changed = composer.changed(onAddDomain) | composer.changed(domain);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerSentinels.Empty) {
                        rememberedValue = new SelectAction(0, domain, (B1.c_2) onAddDomain);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    B1.a action = (B1.a) rememberedValue;
                    composer.endGroup(false);
                    MonitorScreenKt.SectionTitle("+ Домен в прокси", action, (H.p_2) composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                // Unlike the plain test, when the low changed bits carry no information about
                // scope, the composer is asked whether scope changed and the mask is patched
                // first; skipping happens only when the patched value masked with 19 equals 18.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // The column is weighted inside the flow row, so it shares the line's width with
                // the button emitted after the column closes.
                Modifier weighted = scope.weight(false);
                ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                int compoundKeyHash = composer.compoundKeyHash;
                CompositionContext currentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier materializedModifier = ComposedModifierKt.materialize(composer, weighted);
                ComposeUiNodeCompanion.INSTANCE.getClass();
                ComposeUiNodeConstructor constructor = ComposeUiNode.Constructor;
                // Emits the layout node: a node is created only while inserting, otherwise the
                // existing one is reused. Measure policy, locals, key hash and modifier are then
                // written to it in that order.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy);
                ComposerOps.set(ComposeUiNode.SetResolvedCompositionLocals, composer, currentCompositionLocalScope);
                ComposeUiNodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
                // The key hash is rewritten only on insertion or when the remembered value
                // differs, so recompositions that keep the same hash skip the update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    MessageFormatter.updateIndex(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                ComposerOps.set(ComposeUiNode.SetModifier, composer, materializedModifier);
                TextStyle titleStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).titleStyle;
                BentoColors bentoColors = (BentoColors) this.third;
                Text.text("Соединения и трафик", null, bentoColors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                composer.startReplaceGroup(-1788039609);
                String details = (String) this.second;
                // The details line and its spacer appear only for a non-empty string; the
                // surrounding replace group keeps the slot layout stable either way.
                if (!StringUtils.isEmpty(details)) {
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 2));
                    TextStyle bodyStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).bodyStyle;
                    Text.text(details, null, bentoColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                }
                composer.endGroup(false);
                // endGroup(true) closes the column node opened by startNode, so the button below
                // is a sibling of the column in the flow row rather than its child.
                composer.endGroup(true);
                boolean paused = this.withTitle;
                // withTitle true means paused, so the button offers Продолжить (continue), while
                // false shows Пауза (pause); the same flag goes to the icon lambda.
                String label = paused ? "Продолжить" : "Пауза";
                // The icon composable is remembered under a fixed key and receives the paused flag
                // and colors, so it follows the same state as the label.
                ComposableContent buttonIcon = ComposableLambdas.remember(941366746, new StateIconLambda(paused, bentoColors, 1), composer);
                AppComponents.button(label, (Action) this.first, null, false, false, buttonIcon, composer, 196608, 28);
                return Unit.INSTANCE;
            }
            case 2: {
                BentoCardScope scope = (BentoCardScope) receiver;
                Composer composer = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BentoCard");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The errors-only checkbox takes its checked value from withTitle and reports
                // toggles through third; its hint text says which entries remain visible.
                AppComponents.labeledCheckbox("Только ошибки", this.withTitle, (Function1) this.third, null, "Показывать только предупреждения, сбои авторизации и ошибки соединения.", false, composer, 24582, 40);
                String logName = (String) this.second;
                // The log name line is shown only when second is non-empty. It is prefixed with
                // Журнал (log) and tinted with the muted color from first.
                if (!StringUtils.isEmpty(logName)) {
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 4));
                    String journalText = "Журнал: " + logName;
                    TextStyle bodyStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).bodyStyle;
                    Text.text(journalText, null, ((BentoColors) this.first).muted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55290);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                // Same conditional skip as kind 1, with the scope change check folded into the
                // mask before testing.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer.changed(scope) ? 4 : 2) : intValue2) & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier weight = scope.weight(false);
                ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                int compoundKeyHash = composer.compoundKeyHash;
                CompositionContext compositionLocalScope = composer.currentCompositionLocalScope();
                Modifier materializedModifier = ComposedModifierKt.materialize(composer, weight);
                ComposeUiNodeCompanion.INSTANCE.getClass();
                ComposeUiNodeConstructor constructor = ComposeUiNode.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                ComposerOps.set(setMeasurePolicy, composer, columnMeasurePolicy);
                ComposeUiNodeSetter setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals;
                ComposerOps.set(setResolvedCompositionLocals, composer, compositionLocalScope);
                ComposeUiNodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    MessageFormatter.updateIndex(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;
                ComposerOps.set(setModifier, composer, materializedModifier);
                TextStyle titleStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).titleStyle;
                // In this kind the colors come from second, unlike kinds 1 and 4, which hold them
                // in third and first.
                BentoColors bentoColors = (BentoColors) this.second;
                Text.text("Библиотека сервисов", null, bentoColors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 2));
                TextStyle hintStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).hintStyle;
                Text.text("Включайте любимые сервисы в одно касание — правила сохраняются автоматически.", null, bentoColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                // Closes the text column. The badge row that follows is a separate node in the
                // flow row and reuses the constructor and setters looked up for the column, while
                // capturing its own key hash and locals.
                composer.endGroup(true);
                // Row with the auto-save badge and the rules button
                LayoutPolicy policy = MessageFormatter.columnLayoutPolicy(8, Alignment.CenterVertically, composer, 54);
                int compoundKeyHash2 = composer.compoundKeyHash;
                CompositionContext compositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier materialized2 = ComposedModifierKt.materialize(composer, modifierCompanion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(setMeasurePolicy, composer, policy);
                ComposerOps.set(setResolvedCompositionLocals, composer, compositionLocalScope2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                    MessageFormatter.updateIndex(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
                }
                ComposerOps.set(setModifier, composer, materialized2);
                long accent;
                // With withTitle true, the badge names the active proxy. Otherwise third is cast
                // to RuleProfile and its name is appended, so third is read only in that case.
                String title = this.withTitle ? "Автосохранение · активный прокси" : MessageFormatter.concat("Автосохранение · ", ((RuleProfile) this.third).getName());
                // The accent color is read once and passed both wrapped in ColorOps and as a raw
                // value, with navSelected between them.
                AppComponents.textWithIcons(title, null, new ColorOps(accent = bentoColors.accent), bentoColors.navSelected, accent, null, composer, 0, 34);
                AppComponents.button("Мои правила →", (Action) this.first, null, false, false, null, composer, 6, 60);
                // The rules button is emitted before this close, so it sits inside the badge row
                // beside the badge rather than directly in the flow row.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            case 4: {
                BentoCardScope scope = (BentoCardScope) receiver;
                Composer composer = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BentoCard");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Heading, instructions and spacers take their colors from first. The instructions
                // name the two accepted line formats, but nothing in this block parses the text.
                TextStyle headingStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).headingStyle;
                BentoColors bentoColors = (BentoColors) this.first;
                long ink = bentoColors.ink;
                Text.text("Быстрое заполнение одной строкой", null, ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0, 65530);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 3));
                TextStyle bodyStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).bodyStyle;
                Text.text("Скопируйте строку вида ip:порт:логин:пароль или socks5://логин:пароль@адрес:порт и нажмите кнопку ниже.", null, bentoColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 10));
                composer.startReplaceGroup(1666100288);
                Context context = (Context) this.second;
                // The paste action is remembered and rebuilt only when the Context instance or the
                // onPaste callback changes; both checks run on every pass because of the bitwise
                // OR.
                boolean changedInstance = composer.changedInstance(context);
                Function1 onPaste = (Function1) this.third;
                boolean changed = changedInstance | composer.changed(onPaste);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerSentinels.Empty) {
                    // The new ClipboardCopyLambda is stored in the slot, so later passes with the
                    // same inputs hand the button the same Action instance.
                    rememberedValue = new ClipboardCopyLambda(context, 4, onPaste);
                    composer.updateRememberedValue(rememberedValue);
                }
                Action pasteAction = (Action) rememberedValue;
                composer.endGroup(false);
                ComposableContent buttonIcon = ComposableLambdas.remember(1979519313, new ColorsContentLambda(bentoColors, 13), composer);
                // withTitle fills the argument position that kind 5 fills with the probe button's
                // enabled flag.
                AppComponents.button("Вставить из буфера", pasteAction, null, this.withTitle, false, buttonIcon, composer, 196614, 20);
                return Unit.INSTANCE;
            }
            case 5: {
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The save button gets withTitle in the position where the probe button below gets
                // its enabled flag, so the caller decides when saving is offered.
                AppComponents.primaryButton("Сохранить профиль", (Action) this.first, null, this.withTitle, false, null, composer, 6, 52);
                // While the editor state reports a running probe, the check button is disabled and
                // reads Проверяем… (checking). Otherwise it reads Проверить подключение and is
                // enabled.
                boolean checking = ((ProxyEditorState) this.second).isProbing;
                boolean enabled = !checking;
                AppComponents.button(checking ? "Проверяем…" : "Проверить подключение", (Action) this.third, null, enabled, false, null, composer, 0, 52);
                return Unit.INSTANCE;
            }
            default: {
                // Default branch for button content: first holds the colors, second the label text
                // and third an optional leading icon composable.
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObj;
                intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // While busy a spinner replaces the leading icon
                if (this.withTitle) {
                    // Each of the three branches opens a replace group with its own key, so
                    // switching between spinner, icon and nothing replaces the old content instead
                    // of mismatching slots.
                    composer.startReplaceGroup(1039882939);
                    Modifier spinnerModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16);
                    Spinner.show(2, 0, 390, ((BentoColors) this.first).onAccent, 0L, composer, spinnerModifier);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8));
                    composer.endGroup(false);
                } else {
                    Function2 leadingIcon = (Function2) this.third;
                    // A null icon still opens and closes an empty group, so every branch
                    // contributes exactly one group before the label.
                    if (leadingIcon != null) {
                        composer.startReplaceGroup(1040153817);
                        // The icon is invoked with this composer and a zero changed mask, then
                        // spaced from the label.
                        leadingIcon.invoke(composer, 0);
                        Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1040239346);
                        composer.endGroup(false);
                    }
                }
                TextStyle labelStyle = ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).labelStyle;
                // Unlike the other branches, no BentoColors value is given for the label; 0L is
                // passed in the color position.
                Text.text((String) this.second, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120, 55294);
                return Unit.INSTANCE;
            }
        }
    }
}
