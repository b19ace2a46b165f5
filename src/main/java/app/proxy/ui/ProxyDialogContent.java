/*
 * Renders one of three fragments, chosen by the kind that each constructor fixes: a proxy profile
 * card section (0), a route-via-VPN option inside AnimatedVisibility (1), or a flow row of
 * rule-set buttons (2). The Object fields hold different types per kind, and invoke casts them
 * back in the matching switch branch. A field must therefore be read only as the type its
 * constructor stored. Kinds 0 and 2 honour the composer's skip check, while kind 1 composes on
 * every call.
 */
package app.proxy.ui;

import app.ui.ComposeHelpers;
import androidx.compose.foundation.layout.FillElement;

import app.animation.AnimatedVisibilityScope;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.util.MessageFormatter;
import app.composable.ComposableLambda;
import app.composable.ComposableLambdas;
import app.core.AppTheme;
import app.core.LocalAppTheme;
import app.core.Surface;
import app.core.Text;
import app.foundation.Alignments;
import app.foundation.Modifier;
import app.foundation.ModifierCompanion;
import app.foundation.ModifierComposer;
import app.functions.Action;
import app.functions.CardContentBlock;
import kotlin.jvm.functions.Function1;
import app.graphics.BorderStroke;
import app.layout.Arrangement;
import app.layout.Arrangements;
import app.layout.CardScope;
import app.layout.ColumnMeasurePolicy;
import app.layout.Columns;
import app.layout.FlowRowScope;
import app.layout.LayoutBlocks;
import app.layout.RowMeasurePolicy;
import app.layout.Rows;
import app.layout.SpacedArrangement;
import app.node.NodeFactory;
import app.node.NodeSetters;
import app.node.NodeSupport;
import app.node.NodeUpdater;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.CompositionLocal;
import app.runtime.CompositionLocalMap;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.runtime.Updater;
import app.ui3.FlagSetterAction;
import app.ui3.ProxyEditorState;
import app.ui3.ScreenSections;
import app.shapes.RoundedCornerShapes;
import app.shapes.Shape;
import app.typography.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;

public final class ProxyDialogContent implements CardContentBlock {
    /**
     * Selects the switch branch in invoke: the first, second and third constructors set 2, 1 and 0
     * respectively.
     */
    public final int kind;
    public final Action onSave;
    /**
     * In kinds 0 and 2, a true value suppresses the hint or the link button; in kind 1 it is
     * forwarded to the checkbox.
     */
    public final boolean connected;
    /**
     * Holds an Action in kind 2 and BentoColors in kinds 0 and 1.
     */
    public final Object target;
    /**
     * Holds an Action in kind 2, the Function1 checkbox callback in kind 1 and a ProxyProfile in
     * kind 0.
     */
    public final Object onConnect;
    /**
     * Holds a List in kind 2, whose size gates the delete button; a String in kind 1; and a
     * CountryInfo in kind 0.
     */
    public final Object content;
    /**
     * Holds a MutableState in kinds 0 and 2 and a ProxyEditorState in kind 1.
     */
    public final Object state;

    public ProxyDialogContent(Action onSave, boolean z, Action action, Action action2, List list, MutableState mutableState) {
        this.kind = 2;
        this.onSave = onSave;
        this.connected = z;
        this.target = action;
        this.onConnect = action2;
        this.content = list;
        this.state = mutableState;
    }

    public ProxyDialogContent(ProxyEditorState proxyEditorState, Function1 function1, boolean z, BentoColors bentoColors, Action action, String str) {
        this.kind = 1;
        this.state = proxyEditorState;
        this.onConnect = function1;
        this.connected = z;
        this.target = bentoColors;
        this.onSave = action;
        this.content = str;
    }

    public ProxyDialogContent(boolean z, Action action, BentoColors bentoColors, MutableState mutableState, ProxyProfile proxyProfile, CountryInfo countryInfo) {
        this.kind = 0;
        this.connected = z;
        this.onSave = action;
        this.target = bentoColors;
        this.state = mutableState;
        this.onConnect = proxyProfile;
        this.content = countryInfo;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Action onSave = this.onSave;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        boolean connected = this.connected;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object content = this.content;
        Object onConnect = this.onConnect;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                CardScope cardScope = (CardScope) scope;
                Composer comp = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$BentoCard");
                // The branch is skipped only when the flags masked by 17 equal 16 and the composer
                // can skip.
                if ((changedFlags & 17) == 16 && comp.skipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    // The heading row places the title and the settings link at opposite ends,
                    // vertically centred. It is closed by endGroup(true) before the remaining
                    // content is emitted outside it.
                    RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, comp, 54);
                    int keyHash = comp.compoundKeyHash;
                    CompositionLocalMap localMap = comp.currentCompositionLocalMap();
                    Modifier modifier = ModifierComposer.materialize(comp, fill);
                    NodeSupport.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Updater.set(NodeSetters.SET_MEASURE_POLICY, comp, rowPolicy);
                    Updater.set(NodeSetters.SET_COMPOSITION_LOCALS, comp, localMap);
                    NodeUpdater keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (comp.inserting || !Intrinsics.areEqual(comp.getValue(), keyHash)) {
                        MessageFormatter.applyCompositeKeyHash(keyHash, comp, keyHash, keyHashSetter);
                    }
                    Updater.set(NodeSetters.SET_MODIFIER, comp, modifier);
                    CompositionLocal themeLocal = LocalAppTheme.CURRENT;
                    // The heading style comes from the AppTheme in LocalAppTheme; the hint below
                    // reads hintStyle from the same local.
                    TextStyle headingStyle = ((AppTheme) comp.consume(themeLocal)).headingStyle;
                    BentoColors colors = (BentoColors) target;
                    Text.text("Прокси-сервер", null, colors.primaryText,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, comp, 6, 0, 65530);
                    // The settings link invokes onSave directly, whereas clicks on the profile
                    // surface below go through a remembered ToggleAction.
                    AppComponents.textLink("Настроить →", this.onSave, null, false, comp, 6);
                    comp.endGroup(true);
                    LayoutBlocks.spacer(comp, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 8));
                    comp.startReplaceableGroup(-162128885);
                    // The ToggleAction is rebuilt when connected or onSave changes, or on first
                    // composition when the slot holds the EMPTY marker. Otherwise the instance
                    // from the previous pass is reused, so the clickable surface sees the same
                    // action.
                    boolean invalid = comp.changed(connected) | comp.changed(onSave);
                    Object remembered = comp.getValue();
                    if (invalid || remembered == empty) {
                        // Per ToggleAction kind 0, a click while connected sets the MutableState
                        // to true, and a click while disconnected invokes onSave.
                        remembered = new ToggleAction(connected, onSave, (MutableState) state);
                        comp.updateRememberedValue(remembered);
                    }
                    Action onProfileClick = (Action) remembered;
                    comp.endGroup(false);
                    Shape shape = RoundedCornerShapes.create(12);
                    BorderStroke border = ComposeHelpers.createBrush(1, colors.outline);
                    ComposableLambda profileContent = ComposableLambdas.composableLambda(856514299,
                            new ScreenSections((ProxyProfile) onConnect, colors, (CountryInfo) content, 3), comp);
                    // The surface uses a rounded shape of radius 12, the chip colour and a 1-wide
                    // outline border.
                    Surface.clickableSurface(onProfileClick, null, false, shape, colors.chip, 0L, 0.0F, border, null, profileContent, comp, 0, 742);
                    // The extra spacer and hint text are emitted only when connected is false.
                    if (!connected) {
                        LayoutBlocks.spacer(comp, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 6));
                        TextStyle hintStyle = ((AppTheme) comp.consume(themeLocal)).hintStyle;
                        Text.text("Для смены профиля сначала отключите активный прокси.",
                                null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, comp,
                                6, 0, 65530);
                    }
                }
                return unit;
            }
            case 1: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                Composer comp = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                FillElement fill = androidx.compose.foundation.layout.c_2.a;
                float padding = 6;
                // The column's modifier is derived from fill and the value 6, and its children are
                // spaced 10 apart from the start.
                Modifier paddedModifier = androidx.compose.foundation.layout.a.l(fill, 0.0F, padding, 0.0F, padding, 5);
                Arrangement defaultArrangement = Arrangements.DEFAULT;
                float spacing = 10;
                ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(spacing), Alignments.START, comp, 6);
                int keyHash = comp.compoundKeyHash;
                CompositionLocalMap localMap = comp.currentCompositionLocalMap();
                Modifier modifier = ModifierComposer.materialize(comp, paddedModifier);
                NodeSupport.COMPANION.getClass();
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }
                Updater.set(NodeSetters.SET_MEASURE_POLICY, comp, columnPolicy);
                Updater.set(NodeSetters.SET_COMPOSITION_LOCALS, comp, localMap);
                NodeUpdater keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                if (comp.inserting || !Intrinsics.areEqual(comp.getValue(), keyHash)) {
                    MessageFormatter.applyCompositeKeyHash(keyHash, comp, keyHash, keyHashSetter);
                }
                Updater.set(NodeSetters.SET_MODIFIER, comp, modifier);
                // The checkbox reflects routeViaVpn from the editor state and reports toggles to
                // the Function1 held in onConnect; this.connected is forwarded as its boolean
                // argument.
                AppComponents.labeledCheckbox("Пускать подключение к прокси через VPN", ((ProxyEditorState) state).routeViaVpn, (Function1) onConnect, null, "Флаг совместимости профиля с версией ProxySwitcher для Windows (сохраняется при экспорте и резервном копировании).", this.connected, comp, 24582, 8);
                // spacing is reused as the corner radius, so the section surface and the column
                // gap both use 10.
                Shape theme = RoundedCornerShapes.create(spacing);
                BentoColors colors = (BentoColors) target;
                BorderStroke border = ComposeHelpers.createBrush(1, colors.menu);
                // ScreenSections gets onSave and the String in content to build the surface body.
                // The body is drawn on the chip colour with a 1-wide border in the menu colour.
                ComposableLambda sectionContent = ComposableLambdas.composableLambda(556485828, new ScreenSections(onSave, colors, (String) content, 5), comp);
                Surface.surface(null, theme, colors.chip, 0L, 0.0F, 0.0F, border, sectionContent, comp, 12582912, 57);
                // Closes the column node. This branch opens no replaceable group, so a single
                // endGroup is enough.
                comp.endGroup(true);
                return unit;
            }
            default: {
                FlowRowScope rowScope = (FlowRowScope) scope;
                Composer comp = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                if ((changedFlags & 17) == 16 && comp.skipping()) {
                    comp.skipToGroupEnd();
                } else {
                    // The save entry is always shown and calls onSave.
                    AppComponents.clickableText("Сохранить правила", this.onSave, null, false, false, null, comp, 6, 60);
                    // The optional link button sits in its own replaceable group, so its presence
                    // or absence does not shift the slots of the buttons after it.
                    comp.startReplaceableGroup(-1420253527);
                    if (!connected) {
                        // Shown only while not connected; its click runs the Action stored in
                        // target.
                        AppComponents.button("Связать с текущим прокси", (Action) target, null, false, false, null, comp, 6, 60);
                    }

                    comp.endGroup(false);
                    AppComponents.button("Создать набор", (Action) onConnect, null, false, false, null, comp, 6, 60);
                    // The delete button requires at least two entries. For example, a list of one
                    // shows only save, create and possibly link, while a list of two adds delete.
                    if (((List) content).size() > 1) {
                        comp.startReplaceableGroup(-1420236951);
                        // The FlagSetterAction is remembered with no keys, so it is built once
                        // when the slot is empty and reused on every later pass.
                        Object remembered = comp.getValue();
                        if (remembered == empty) {
                            remembered = new FlagSetterAction((H.c0_2) state, 12);
                            comp.updateRememberedValue(remembered);
                        }

                        Action onClick = (Action) remembered;
                        comp.endGroup(false);
                        AppComponents.button("Удалить", onClick, null, false, true, null, comp, 24630, 44);
                    }
                }
                return unit;
            }
        }
    }
}
