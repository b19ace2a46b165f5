/*
 * Draws one of seven composable blocks, picked by a kind fixed at construction: a navigation bar
 * of PackageFilters entries, a connect button, a message host, a profile summary row, a button
 * with ProxyStatusLambda content, a device-country row with a refresh button, and a row with a
 * string and a pick button. The three Object fields are cast in invoke according to kind, so
 * callers must pair each kind with matching argument types. Every branch emits layout nodes the
 * same way: start the node, create or reuse it, push policy, locals, key hash and modifier, draw
 * the children, then close it. Click actions are cached in remembered slots keyed on their inputs.
 */
package app.ui3;

import app.bento.AppComponents;
import app.bento.BentoColors;
import app.core.AppTypography;
import app.core.ButtonImpl;
import app.core.IconLabel;
import app.core.LocalAppTheme;
import app.core.MessageHostState;
import app.core.Text;
import app.keys.CharPredicates;
import app.map.route.CountryActionContent;
import app.proxy.ui.ProxyStatusLambda;
import app.proxy.ui.SelectAction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import draw.RangeUtils;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorOps;
import graphics.ColorUtils;
import lambda.ComposableLambda;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.LayoutComposer;
import layout.LayoutSides;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.Weights;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;
import semantics.SemanticRole;
import shape.RoundedShapes;
import style.TextWeight;
import text.TextStyle;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.Modifiers;
import ui.VerticalAlignment;
import app.util.MessageFormatter;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;

/** Composable content blocks; {@link #kind} selects which one is drawn. */
public final class ScreenSections implements Function2 {

    /**
     * Picks the branch in invoke. Kinds 0 to 5 have their own cases, and any other value draws the
     * row of the default branch.
     */
    public final int kind;
    /**
     * Holds something different for each kind. It is the selected PackageFilters entry for 0, a
     * String MutableState for 1, a MessageHostState for 2, a ProxyProfile for 3, an Action for 4
     * and 5, and the displayed String for the default.
     */
    public final Object content;
    /**
     * Holds the selection callback for 0 and the default, a second MutableState for 1 and 2, a
     * possibly null CountryInfo for 3, a ProxyEditorState for 4, and the shown String for 5.
     */
    public final Object data;
    /**
     * Cast to BentoColors in every branch except 1, where it is the Function2 handed to the
     * connect action.
     */
    public final Object theme;

    /**
     * Fixes kind to 4, so the button branch always gets the Action, editor state and colors it
     * casts.
     */
    public ScreenSections(Action action, ProxyEditorState proxyEditorState, BentoColors bentoColors) {
        this.kind = 4;
        this.content = action;
        this.data = proxyEditorState;
        this.theme = bentoColors;
    }

    /**
     * Takes theme first, unlike the constructor below. No argument is checked against kind, so a
     * mismatched type only fails as a ClassCastException when invoke casts it.
     */
    public ScreenSections(Object theme, Object content, Object data, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.content = content;
        this.data = data;
    }

    /**
     * Holds the same fields as the constructor above, but with content first and theme typed as
     * BentoColors.
     */
    public ScreenSections(Object content, BentoColors bentoColors, Object data, int kind) {
        this.kind = kind;
        this.content = content;
        this.theme = bentoColors;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        EmptyMarker empty = Composers.EMPTY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        Object content = this.content;
        Object theme = this.theme;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Every branch starts with this test. When the low two bits of changed equal 2 and
                // the composer can skip, the body is not recomposed, and skipToGroupEnd keeps the
                // slot table in step. Otherwise the block is drawn in full.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.isSkipping()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The outer column fills the available space. Its node stays open until the
                    // final end(true) of this case, so the divider and the row below become its
                    // children.
                    Modifier outerModifier = Modifiers.combine(fillElement, new LayoutSides(3, 4));
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, outerModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeSetters.factory;
                    // The node is reused during recomposition and created from the factory only
                    // while inserting. The ComposerOps.update calls then write only values that
                    // differ from the node's current ones.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.update(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
                    ComposerOps.update(UiNodeSetters.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // no longer matches, which leaves an unchanged node untouched.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        MessageFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerOps.update(UiNodeSetters.setModifier, composer, materialized);
                    BentoColors bentoColors = (BentoColors) theme;
                    // A thin divider in the theme's line color sits above the navigation row,
                    // inside the column.
                    ButtonImpl.divider(null, 1, bentoColors.line, composer, 48);
                    float f = 6;
                    Modifier rowModifier = androidx.compose.foundation.layout.a.i(fillElement, 4, f);
                    // The row centers its items. Each item's modifier starts from
                    // Weights.weighted(), so every entry takes an equal share of the width.
                    RowMeasurePolicy rowPolicy = LayoutComposer.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 54);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                    Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.update(UiNodeSetters.setMeasurePolicy, composer, rowPolicy);
                    ComposerOps.update(UiNodeSetters.setLocalMap, composer, rowLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        MessageFormatter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerOps.update(UiNodeSetters.setModifier, composer, rowMaterialized);
                    // A replace group wraps the loop so the number of emitted items can differ
                    // between compositions. It is closed by the end(false) just after the loop.
                    composer.startReplaceGroup(-464006061);
                    PackageFilters.Companion.getClass();
                    // Emits one item per PackageFilters entry, in entries order. Selection
                    // compares by reference with content. For example, if content is
                    // PackageFilters.Home, only the Home item gets the accent tint and the
                    // navSelected background; the others get muted and transparent.
                    for (PackageFilters proxyConfig : (List<PackageFilters>) PackageFilters.entries) {
                        boolean selected = ((PackageFilters) content) == proxyConfig;
                        // The same tint colors both the icon and the label of an item.
                        long tint = selected ? bentoColors.accent : bentoColors.muted;
                        // The rounded clip is applied before the background, so the selected fill
                        // stays within the 12-rounded corners.
                        Modifier itemBackground = androidx.compose.foundation.a.a(RangeUtils.clip(Weights.weighted(), RoundedShapes.rounded(12)),
                                selected ? bentoColors.navSelected : ColorOps.transparent, ColorUtils.shape);
                        SemanticRole role = new SemanticRole(4);
                        composer.startReplaceGroup(333741244);
                        Function1 onSelect = (Function1) data;
                        // Uses a single | rather than || so both changed calls always run and
                        // record their slots. The SelectProxyAction is rebuilt only when the
                        // callback or the entry changes, or when the slot is still empty.
                        // Otherwise the cached action is reused, which keeps the clickable
                        // modifier stable.
                        boolean keyChanged = composer.changed(onSelect) | composer.changed(proxyConfig);
                        Object remembered = composer.rememberedValue();
                        if (keyChanged || remembered == empty) {
                            remembered = new SelectProxyAction((B1.c_2) onSelect, proxyConfig, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;
                        // Closes the inner replace group opened for the remembered action, before
                        // the item node starts.
                        composer.end(false);
                        // The clickable modifier wraps the background modifier, so the whole
                        // rounded tile reacts to taps and carries the semantic role.
                        Modifier itemModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.d(itemBackground,
                                false, null, role, action, 3), 2, f);
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        HorizontalArrangement startArrangement = Arrangements.start;
                        // Each item is a column that centers the icon above the label, with a
                        // small fixed gap between them.
                        ColumnMeasurePolicy itemPolicy = Columns.measurePolicy(new SpacedArrangement(3), centerHorizontally, composer, 54);
                        int itemKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap itemLocalMap = composer.currentLocalMap();
                        Modifier itemMaterialized = Modifiers.materialize(composer, itemModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory itemFactory = UiNodeSetters.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(itemFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.update(UiNodeSetters.setMeasurePolicy, composer, itemPolicy);
                        ComposerOps.update(UiNodeSetters.setLocalMap, composer, itemLocalMap);
                        NodeSetter itemSetKeyHash = UiNodeSetters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(itemKeyHash))) {
                            MessageFormatter.updateKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                        }
                        ComposerOps.update(UiNodeSetters.setModifier, composer, itemMaterialized);
                        // The icon is sized 18. Its sixth argument is 1.85 for the selected entry
                        // and 1.55 for the others, so selection changes how the icon is drawn as
                        // well as its tint.
                        AppComponents.vectorIcon(proxyConfig.icon, tint, androidx.compose.foundation.layout.c_2.i(emptyModifier, 18), 0.0f, 0.0f,
                                selected ? 1.85f : 1.55f, false, composer, 384, 88);
                        long labelSize = CharPredicates.sp(10.5d);
                        long labelLineHeight = CharPredicates.spInt(12);
                        // Label weight also marks selection: heavy for the selected entry, medium
                        // for the rest.
                        TextWeight weight = selected ? TextWeight.heavy : TextWeight.medium;
                        Text.text(proxyConfig.label, null, tint, labelSize, null, weight, null, 0L, null, null, labelLineHeight, 2, false, 1, 0, null, null, composer,
                                3072, 3126, 119762);
                        // Closes the item node. It must pair with the startNode at the top of the
                        // loop body, or later items would nest inside this one.
                        composer.end(true);
                    }
                    // Closing order matters: the replace group first, then the row node, then the
                    // outer column node.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    State state = (MutableState) content;
                    // The button is enabled only while the state's string has at least one
                    // character. A length of 0 disables it, and a length of 3 enables it.
                    boolean enabled = ((String) state.getValue()).length() > 0;
                    composer2.startReplaceGroup(-1352824389);
                    Function2 onConnect = (Function2) theme;
                    // Only onConnect keys the cache. Both MutableState objects are captured when
                    // the CopyDiagnosticsAction is first built.
                    boolean keyChanged2 = composer2.changed(onConnect);
                    Object remembered2 = composer2.rememberedValue();
                    if (keyChanged2 || remembered2 == empty) {
                        MutableState mutableState = (MutableState) data;
                        remembered2 = new CopyDiagnosticsAction(onConnect, state, mutableState, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Action action2 = (Action) remembered2;
                    // Closes the replace group around the remembered action before the button is
                    // emitted.
                    composer2.end(false);
                    AppComponents.primaryButton("Подключить", action2, null, enabled, false, null, composer2, 6, 52);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    BentoColors bentoColors5 = (BentoColors) theme;
                    MutableState messageState = (MutableState) data;
                    // The card content is wrapped in a composable lambda under a fixed key,
                    // capturing the message state from data and the colors. The message host then
                    // draws it with the host state from content.
                    ComposableLambda hostContent = ComposableLambdas.create(-1643086293, new BentoCardLambda(1, messageState, bentoColors5), composer3);
                    ButtonImpl.messageHost((MessageHostState) content, null, hostContent, composer3, 390);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    float spacing = 12;
                    // The same spacing value also goes to spacedRowPolicy, so the flag, the text
                    // column and the chevron are laid out 12 apart.
                    Modifier rowModifier3 = androidx.compose.foundation.layout.a.i(fillElement2, spacing, 10);
                    VerticalAlignment centerVertically3 = Alignments.centerVertically;
                    HorizontalArrangement startArrangement3 = Arrangements.start;
                    RowMeasurePolicy rowPolicy3 = MessageFormatter.spacedRowPolicy(spacing, centerVertically3, composer4, 54);
                    int keyHash3 = composer4.compoundKeyHash;
                    CompositionLocalMap localMap3 = composer4.currentLocalMap();
                    Modifier materialized3 = Modifiers.materialize(composer4, rowModifier3);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory3 = UiNodeSetters.factory;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory3);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy3 = UiNodeSetters.setMeasurePolicy;
                    ComposerOps.update(setMeasurePolicy3, composer4, rowPolicy3);
                    NodeSetter setLocalMap3 = UiNodeSetters.setLocalMap;
                    ComposerOps.update(setLocalMap3, composer4, localMap3);
                    NodeSetter setKeyHash3 = UiNodeSetters.setKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash3))) {
                        MessageFormatter.updateKeyHash(keyHash3, composer4, keyHash3, setKeyHash3);
                    }
                    NodeSetter setModifier3 = UiNodeSetters.setModifier;
                    // After this update the row node is open. It is closed by the last end(true)
                    // of this case, after the chevron.
                    ComposerOps.update(setModifier3, composer4, materialized3);
                    ProxyProfile proxyProfile = (ProxyProfile) content;
                    // The flag comes from the profile's country code and is drawn at 30 by 20.
                    AppComponents.countryFlag(proxyProfile.getCountryCode(), null, 30, 20, composer4, 3456, 2);
                    // The weighted column takes all the width left between the flag and the
                    // chevron, so long names do not push the chevron off the row.
                    Modifier columnModifier3 = Weights.weighted();
                    ColumnMeasurePolicy columnPolicy3 = Columns.measurePolicy(Arrangements.top, Alignments.start, composer4, 0);
                    int columnKeyHash3 = composer4.compoundKeyHash;
                    CompositionLocalMap columnLocalMap3 = composer4.currentLocalMap();
                    Modifier columnMaterialized3 = Modifiers.materialize(composer4, columnModifier3);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposerOps.update(setMeasurePolicy3, composer4, columnPolicy3);
                    ComposerOps.update(setLocalMap3, composer4, columnLocalMap3);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(columnKeyHash3))) {
                        MessageFormatter.updateKeyHash(columnKeyHash3, composer4, columnKeyHash3, setKeyHash3);
                    }
                    ComposerOps.update(setModifier3, composer4, columnMaterialized3);
                    String name = proxyProfile.getName();
                    CompositionLocal localTheme3 = LocalAppTheme.current;
                    // Both text styles are read from the LocalAppTheme composition local, so a
                    // theme change recomposes this block.
                    TextStyle textStyle = ((AppTypography) composer4.consume(localTheme3)).titleStyle;
                    BentoColors bentoColors2 = (BentoColors) theme;
                    Text.text(name, null, bentoColors2.ink, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer4, 0, 3120, 55290);
                    // The second line shows one of three texts. An unconfigured profile shows the
                    // fixed not-configured text. A configured profile shows getRussianName of the
                    // CountryInfo, or the fixed no-country text when data is null.
                    String russianName = "Сервер ещё не настроен";
                    if (proxyProfile.isConfigured()) {
                        CountryInfo countryInfo = (CountryInfo) data;
                        if (countryInfo != null) {
                            russianName = countryInfo.getRussianName();
                        } else {
                            russianName = "Страна не указана";
                        }
                    }
                    TextStyle textStyle2 = ((AppTypography) composer4.consume(localTheme3)).bodyStyle;
                    Text.text(russianName, null, bentoColors2.muted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer4, 0, 3120, 55290);
                    // Closes the text column, so the chevron below becomes the row's last child.
                    composer4.end(true);
                    // The chevron icon is drawn in the muted color and carries a fixed content
                    // description for accessibility.
                    IconLabel.show(CharPredicates.chevronIcon(), "Выбрать профиль", null, bentoColors2.muted, composer4, 48, 4);
                    composer4.end(true);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    BentoColors bentoColors6 = (BentoColors) theme;
                    ProxyEditorState proxyEditorState = (ProxyEditorState) data;
                    // The button's content is a lambda over the editor state and the colors. The
                    // click goes to the Action held in content.
                    ComposableLambda buttonContent = ComposableLambdas.create(499581419, new ProxyStatusLambda(proxyEditorState, bentoColors6, 2), composer5);
                    ButtonImpl.button((Action) content, null, false, null, null, buttonContent, composer5, 196608, 30);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer6.isSkipping()) {
                    Modifier rowModifier5 = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.a, 12, 10);
                    VerticalAlignment centerVertically5 = Alignments.centerVertically;
                    // spaceBetween pushes the weighted text column and the refresh button to
                    // opposite ends of the full-width row.
                    RowMeasurePolicy rowPolicy5 = LayoutComposer.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically5, composer6, 54);
                    int keyHash5 = composer6.compoundKeyHash;
                    CompositionLocalMap localMap5 = composer6.currentLocalMap();
                    Modifier materialized5 = Modifiers.materialize(composer6, rowModifier5);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory5 = UiNodeSetters.factory;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory5);
                    } else {
                        composer6.useNode();
                    }
                    NodeSetter setMeasurePolicy5 = UiNodeSetters.setMeasurePolicy;
                    ComposerOps.update(setMeasurePolicy5, composer6, rowPolicy5);
                    NodeSetter setLocalMap5 = UiNodeSetters.setLocalMap;
                    ComposerOps.update(setLocalMap5, composer6, localMap5);
                    NodeSetter setKeyHash5 = UiNodeSetters.setKeyHash;
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(keyHash5))) {
                        MessageFormatter.updateKeyHash(keyHash5, composer6, keyHash5, setKeyHash5);
                    }
                    NodeSetter setModifier5 = UiNodeSetters.setModifier;
                    ComposerOps.update(setModifier5, composer6, materialized5);
                    Modifier columnModifier5 = Weights.weighted();
                    ColumnMeasurePolicy columnPolicy5 = Columns.measurePolicy(Arrangements.top, Alignments.start, composer6, 0);
                    int columnKeyHash5 = composer6.compoundKeyHash;
                    CompositionLocalMap columnLocalMap5 = composer6.currentLocalMap();
                    Modifier columnMaterialized5 = Modifiers.materialize(composer6, columnModifier5);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory5);
                    } else {
                        composer6.useNode();
                    }
                    ComposerOps.update(setMeasurePolicy5, composer6, columnPolicy5);
                    ComposerOps.update(setLocalMap5, composer6, columnLocalMap5);
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(columnKeyHash5))) {
                        MessageFormatter.updateKeyHash(columnKeyHash5, composer6, columnKeyHash5, setKeyHash5);
                    }
                    ComposerOps.update(setModifier5, composer6, columnMaterialized5);
                    CompositionLocal localTheme5 = LocalAppTheme.current;
                    // A caption line in ink above a body line in muted color. The body line's text
                    // must be the String held in data.
                    TextStyle textStyle3 = ((AppTypography) composer6.consume(localTheme5)).captionStyle;
                    BentoColors bentoColors3 = (BentoColors) theme;
                    Text.text("Страна устройства на карте", null, bentoColors3.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer6, 6, 0, 65530);
                    TextStyle textStyle4 = ((AppTypography) composer6.consume(localTheme5)).bodyStyle;
                    Text.text((String) data, null, bentoColors3.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer6, 0, 0, 65530);
                    // Closes the text column before the spacer and button are added to the row.
                    composer6.end(true);
                    // A fixed gap of 8 separates the refresh button from the text column, because
                    // the column's weight would otherwise let it reach the button.
                    Spacers.spacer(composer6, androidx.compose.foundation.layout.c_2.m(emptyModifier, 8));
                    AppComponents.button("Обновить", (Action) content, null, false, false, null, composer6, 6, 60);
                    composer6.end(true);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer7 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer7.isSkipping()) {
                    float padding = 4;
                    Modifier rowModifier7 = androidx.compose.foundation.layout.a.k(emptyModifier, 10, padding, padding, padding);
                    VerticalAlignment centerVertically7 = Alignments.centerVertically;
                    HorizontalArrangement startArrangement7 = Arrangements.start;
                    // Children are spaced 4 apart, the same value used for three of the padding
                    // sides.
                    RowMeasurePolicy rowPolicy7 = MessageFormatter.spacedRowPolicy(padding, centerVertically7, composer7, 54);
                    int keyHash7 = composer7.compoundKeyHash;
                    CompositionLocalMap localMap7 = composer7.currentLocalMap();
                    Modifier materialized7 = Modifiers.materialize(composer7, rowModifier7);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory7 = UiNodeSetters.factory;
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(factory7);
                    } else {
                        composer7.useNode();
                    }
                    ComposerOps.update(UiNodeSetters.setMeasurePolicy, composer7, rowPolicy7);
                    ComposerOps.update(UiNodeSetters.setLocalMap, composer7, localMap7);
                    NodeSetter setKeyHash7 = UiNodeSetters.setKeyHash;
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), Integer.valueOf(keyHash7))) {
                        MessageFormatter.updateKeyHash(keyHash7, composer7, keyHash7, setKeyHash7);
                    }
                    ComposerOps.update(UiNodeSetters.setModifier, composer7, materialized7);
                    TextStyle textStyle5 = ((AppTypography) composer7.consume(LocalAppTheme.current)).bodyStyle;
                    BentoColors bentoColors4 = (BentoColors) theme;
                    long inkColor = bentoColors4.ink;
                    String str = (String) content;
                    // Shows the string in ink. The same string later keys the remembered action
                    // and feeds the button content.
                    Text.text(str, null, inkColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle5, composer7, 0, 3120, 55290);
                    composer7.startReplaceGroup(-2068922330);
                    Function1 onPick = (Function1) data;
                    // Uses a single | so both changed calls record their slots. The SelectAction
                    // is rebuilt only when the callback or the string changes, which gives each
                    // row a button bound to its own string.
                    boolean keyChanged3 = composer7.changed(onPick) | composer7.changed(str);
                    Object remembered3 = composer7.rememberedValue();
                    if (keyChanged3 || remembered3 == empty) {
                        remembered3 = new SelectAction(2, str, (B1.c_2) onPick);
                        composer7.updateRememberedValue(remembered3);
                    }
                    Action action3 = (Action) remembered3;
                    composer7.end(false);
                    // The button is sized 20. Its content lambda is built from the same string and
                    // colors as the row text.
                    ButtonImpl.button(action3, androidx.compose.foundation.layout.c_2.i(emptyModifier, 20), false, null, null,
                            ComposableLambdas.create(-1443683546, new CountryActionContent(str, bentoColors4, 3), composer7), composer7, 196656, 28);
                    // Closes the row node opened at the start of this branch.
                    composer7.end(true);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
