/*
 * Renders one of two settings cards through the single d entry point, choosing by kind, which only
 * the constructors set: 0 for the rules editor, 1 for preferences. Each constructor stores its
 * inputs in shared Object-typed fields that d casts back, so a field's meaning depends on kind.
 * Kind 0 draws a header with the domain count and a text-mode checkbox, then either a raw
 * multi-line editor or a quick-add row with a bordered DomainListContent list, then a save link
 * and a status line. Kind 1 draws dark-theme and auto-connect checkboxes, dividers, a
 * persistent-VPN explanation and a remembered settings button.
 */
package app.proxy.ui;

import E.j2_2;
import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.bento.AppComponents;
import app.bento.BentoColors;
import lambdas.ActionLambda;
import rules.AddButtonContent;
import app.ui3.RulesEditorState;
import vpn.OpenVpnSettingsAction;

import ru.obnoro.proxyswitcher.contracts.StartupPreferences;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

public final class SettingsCardContent implements B1.f_2 {
    // 0 = domain rules card, 1 = appearance and startup card
    public final int kind;
    /**
     * Palette shared by both kinds for text, badge, divider, chip, border and status colors.
     */
    public final BentoColors colors;
    /**
     * Holds the auto-connect description String when kind is 1. When kind is 0 it holds a B1.c_2
     * that is handed to DomainListContent.
     */
    public final Object text;
    /**
     * UiPreferences for kind 1, read for the dark-theme checkbox; RulesEditorState for kind 0, the
     * source of the domains, the mode flag, both input strings, the dirty flag and the status
     * text.
     */
    public final Object state;
    /**
     * Context for kind 1, fed into the remembered settings action; for kind 0 the add action, used
     * both by the add button and to build the keyboard handler.
     */
    public final Object extra;
    /**
     * Declared as o1.e_2 but read back as B1.a in kind 0 and as B1.e_2 in kind 1, so both
     * constructor argument types must be assignable to o1.e_2 for the assignments to compile.
     */
    public final o1.e_2 onSave;
    /**
     * For kind 1 this is the auto-connect toggle. For kind 0 it drives the text-mode checkbox and
     * is also passed to DomainListContent.
     */
    public final B1.c_2 onEnabledChange;
    /**
     * Dark-theme toggle for kind 1; for kind 0 the change handler of the raw multi-line domain
     * text field.
     */
    public final B1.c_2 onValueChange;
    /**
     * StartupPreferences for kind 1, read for the auto-connect flag; for kind 0 the change handler
     * of the quick domain input.
     */
    public final Object payload;

    /**
     * Kind 1 constructor. Its argument order differs from the field order, and each argument goes
     * to the field whose cast in the default branch of d matches it: function1 to onValueChange,
     * str to text, context to extra and function2 to onSave.
     */
    public SettingsCardContent(BentoColors bentoColors, UiPreferences uiPreferences, B1.c_2 function1, StartupPreferences startupPreferences, B1.c_2 function12, String str, Context context, B1.e_2 function2) {
        this.kind = 1;
        this.colors = bentoColors;
        this.state = uiPreferences;
        this.onValueChange = function1;
        this.payload = startupPreferences;
        this.onEnabledChange = function12;
        this.text = str;
        this.extra = context;
        this.onSave = function2;
    }

    /**
     * Kind 0 constructor. Here action becomes extra (the add action), function13 becomes payload
     * (the quick-input handler) and function14 becomes text (the DomainListContent callback),
     * matching the casts in case 0 of d.
     */
    public SettingsCardContent(RulesEditorState rulesEditorState, B1.c_2 function1, BentoColors bentoColors, B1.c_2 function12, B1.a action, B1.c_2 function13, B1.c_2 function14, B1.a action2) {
        this.kind = 0;
        this.state = rulesEditorState;
        this.onValueChange = function1;
        this.colors = bentoColors;
        this.onEnabledChange = function12;
        this.extra = action;
        this.payload = function13;
        this.text = function14;
        this.onSave = action2;
    }

    /**
     * Receives the layout scope, the composer and the changed-flags integer. Case 0 reads only the
     * last two, the default branch also reads the scope, and both paths return o1.x_2.a.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Any kind other than 0 takes the default branch, which is the preferences card; the
        // constructors only ever set 0 or 1.
        switch (this.kind) {
            case 0: {
                H.p_2 $composer = (H.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((intValue & 17) == 16 && $composer.y()) {
                    $composer.M();
                } else {
                    // aVar is the plain base used for the checkbox row and for the spacers, while
                    // Modifier, the FillElement from c_2.a, goes on the header column, the
                    // list-mode row and the save column.
                    T.n_2 aVar = T.n_2.a;
                    FillElement Modifier = androidx.compose.foundation.layout.c_2.a;
                    r.g_2 verticalArrangement = r.l_2.f;
                    T.h_2 horizontalAlignment = T.b_2.n;
                    // The header column uses arrangement r.l_2.f with alignment T.b_2.n, and the
                    // save column further down reuses the same pair.
                    r.h0_2 columnMetrics = r.g0_2.b(verticalArrangement, horizontalAlignment, $composer, 54);
                    int compositeKeyHash = $composer.P_3;
                    H.n0 localMap = $composer.m();
                    T.q_2 localModifier = T.a.d($composer, Modifier);
                    q0.i_2 localFactory = q0.j_2.b;
                    // Every layout node in this branch follows the same sequence. V() opens it,
                    // then l(localFactory) runs when O is set or e0() runs otherwise. H.d_2.P then
                    // applies the q0.j_2 entries f, e and d with the metrics, the map from m() and
                    // the modifier, and applies g only under the hash condition. A later p(true)
                    // ends the node, so adding a node means repeating all of these steps.
                    $composer.V();
                    if ($composer.O) {
                        $composer.l(localFactory);
                    } else {
                        $composer.e0();
                    }
                    q0.h_2 setMeasurePolicy = q0.j_2.f;
                    H.d_2.P(setMeasurePolicy, $composer, columnMetrics);
                    q0.h_2 setCompositionLocals = q0.j_2.e;
                    H.d_2.P(setCompositionLocals, $composer, localMap);
                    q0.h_2 setCompositeKeyHash = q0.j_2.g;
                    // The hash step runs only when O is set or the check between the slot value
                    // from H() and compositeKeyHash fails, so passes where that check succeeds
                    // skip it.
                    if ($composer.O || !C1.k_2.a($composer.H(), compositeKeyHash)) {
                        A.q_2.q(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    q0.h_2 setModifier = q0.j_2.d;
                    H.d_2.P(setModifier, $composer, localModifier);
                    // The same 8 spacing feeds the title column here and the quick-add row in list
                    // mode.
                    float spacing = 8;
                    r.i_2 spacedVertical = new r.i_2(spacing);
                    T.q_2 it = r.i0_2.a();
                    r.h0_2 columnMetrics2 = r.g0_2.b(spacedVertical, horizontalAlignment, $composer, 54);
                    int compositeKeyHash2 = $composer.P_3;
                    H.n0 localMap2 = $composer.m();
                    T.q_2 localModifier2 = T.a.d($composer, it);
                    $composer.V();
                    if ($composer.O) {
                        $composer.l(localFactory);
                    } else {
                        $composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, $composer, columnMetrics2);
                    H.d_2.P(setCompositionLocals, $composer, localMap2);
                    if ($composer.O || !C1.k_2.a($composer.H(), compositeKeyHash2)) {
                        A.q_2.q(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    H.d_2.P(setModifier, $composer, localModifier2);
                    U0_2 localTypography = y2.a;
                    z0.K_2 textStyle = ((x2) $composer.k(localTypography)).h;
                    BentoColors colors = this.colors;
                    r2.b("Домены и сайты", null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 6, 0, 65530);
                    RulesEditorState state = (RulesEditorState) this.state;
                    // The badge shows the domain count as a decimal string; for example, a list of
                    // 3 entries gives "3".
                    String s = String.valueOf(state.domains.size());
                    AppComponents.textWithIcons(s, null, null, colors.badge, colors.ink, null, $composer, 0, 38);
                    // Closes the title column, so the mode row that follows opens beside it inside
                    // the header column.
                    $composer.p(true);
                    // The mode row places the label and checkbox 6 apart with the shared
                    // alignment.
                    r.h0_2 rowMetrics = A.q_2.o(6, horizontalAlignment, $composer, 54);
                    int compositeKeyHash3 = $composer.P_3;
                    H.n0 localMap3 = $composer.m();
                    T.q_2 localModifier3 = T.a.d($composer, aVar);
                    $composer.V();
                    if ($composer.O) {
                        $composer.l(localFactory);
                    } else {
                        $composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, $composer, rowMetrics);
                    H.d_2.P(setCompositionLocals, $composer, localMap3);
                    if ($composer.O || !C1.k_2.a($composer.H(), compositeKeyHash3)) {
                        A.q_2.q(compositeKeyHash3, $composer, compositeKeyHash3, setCompositeKeyHash);
                    }
                    H.d_2.P(setModifier, $composer, localModifier3);
                    z0.K_2 textStyle2 = ((x2) $composer.k(localTypography)).l;
                    String str = "Список";
                    r2.b(str, null, colors.secondaryInk, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer, 6, 0, 65530);
                    // The checkbox reflects state.domainsTextMode and reports toggles through
                    // onEnabledChange; that flag picks which editor the branch below renders.
                    AppComponents.checkbox(state.domainsTextMode, this.onEnabledChange, null, false, $composer, 0, 12);
                    $composer.p(true);
                    // This second p(true) closes the header column itself, so the spacer, the
                    // editor and the save column are emitted outside it at the caller's level.
                    $composer.p(true);
                    float f = 10;
                    // A spacer built with c_2.c and 10 separates the header from the editor; the
                    // same 10 also sits before the list surface and, through c_2.m, beside the
                    // status text.
                    r.e_2.b($composer, androidx.compose.foundation.layout.c_2.c(aVar, f));
                    // Each mode opens its own group with a distinct key and closes it with
                    // p(false), so flipping domainsTextMode swaps whole groups rather than mixing
                    // their slots.
                    if (state.domainsTextMode) {
                        $composer.R(381309669);
                        // The raw editor shows domainsRawText and sends edits to onValueChange;
                        // the placeholder shows one domain or link per line.
                        AppComponents.textField(
                            state.domainsRawText,
                            this.onValueChange,
                            null,
                            "По одному домену или ссылке на строку (включая все поддомены):",
                            "example.com\nhttps://news.ycombinator.com",
                            false,
                            false,
                            false,
                            5,
                            12,
                            true,
                            null,
                            null,
                            null,
                            null,
                            null,
                            $composer,
                            918580224,
                            6,
                            63588
                        );
                        $composer.p(false);
                    } else {
                        $composer.R(381968233);
                        // The list-mode row reuses the 8 spacing but aligns with T.b_2.o instead
                        // of the header alignment.
                        r.h0_2 rowMetrics2 = r.g0_2.b(
                            new r.i_2(spacing),
                            T.b_2.o,
                            $composer,
                            54
                        );
                        int compositeKeyHash4 = $composer.P_3;
                        H.n0 localMap4 = $composer.m();
                        T.q_2 localModifier7 = T.a.d($composer, Modifier);
                        $composer.V();
                        if ($composer.O) {
                            $composer.l(localFactory);
                        } else {
                            $composer.e0();
                        }
                        H.d_2.P(setMeasurePolicy, $composer, rowMetrics2);
                        H.d_2.P(setCompositionLocals, $composer, localMap4);
                        if ($composer.O || !C1.k_2.a($composer.H(), compositeKeyHash4)) {
                            A.q_2.q(compositeKeyHash4, $composer, compositeKeyHash4, setCompositeKeyHash);
                        }
                        H.d_2.P(setModifier, $composer, localModifier7);
                        x.Q_2 style = new x.Q_2(5, 7, 115);
                        $composer.R(-1419880157);
                        B1.a onAdd = (B1.a) this.extra;
                        boolean fContext = $composer.f(onAdd);
                        // cached is rebuilt when f(onAdd) reports true or when the slot holds
                        // H.l_2.a. The new lambda is written back with b0, so later passes reuse
                        // it while onAdd is unchanged.
                        Object cached = $composer.H();
                        // Remember the keyboard "done" handler until the add action changes
                        if (fContext || cached == H.l_2.a) {
                            cached = new ActionLambda(5, onAdd);
                            $composer.b0(cached);
                        }
                        B1.c_2 onDone = (B1.c_2) cached;
                        $composer.p(false);
                        // The remembered handler goes into x.P_2 with 62, which the quick field
                        // below receives as its keyboard options, so the keyboard path and the
                        // button are both built from the same onAdd.
                        x.P_2 init = new x.P_2(62, onDone);
                        T.q_2 localModifier8 = r.i0_2.a();
                        // The quick field shows state.quickDomainInput and sends each edit to the
                        // payload handler, which is the kind-0 constructor's function13.
                        AppComponents.textField(
                            state.quickDomainInput,
                            (B1.c_2) this.payload,
                            localModifier8,
                            null,
                            "example.com или https://...",
                            false,
                            false,
                            false,
                            0,
                            0,
                            false,
                            null,
                            style,
                            init,
                            null,
                            null,
                            $composer,
                            24576,
                            384,
                            53224
                        );
                        // The button calls onAdd directly, and its content is AddButtonContent
                        // built with the palette and 16.
                        AppComponents.button(
                            "Добавить",
                            onAdd,
                            null,
                            false,
                            false,
                            P.f_2.b(-989301255, new AddButtonContent(colors, 16), $composer),
                            $composer,
                            196614,
                            28
                        );
                        // Closes the quick-add row before the bordered list is drawn below it.
                        $composer.p(true);
                        r.e_2.b($composer, androidx.compose.foundation.layout.c_2.c(aVar, f));
                        // The list sits in a surface with 12-rounded corners, a border of width 1
                        // in cardLine and a chip background.
                        w.d_2 shape = w.e_2.a(12);
                        n.u_2 border = Z.g_2.b(1, colors.cardLine);
                        // DomainListContent receives the whole state, the palette, onEnabledChange
                        // and the text field cast back to B1.c_2, and draws inside the surface.
                        P.a dumpCallback = P.f_2.b(-348027173,
                            new DomainListContent(
                                state,
                                colors,
                                this.onEnabledChange,
                                (B1.c_2) this.text
                            ),
                            $composer
                        );
                        j2_2.a(
                            null,
                            shape,
                            colors.chip,
                            0L,
                            0.0F,
                            0.0F,
                            border,
                            dumpCallback,
                            $composer,
                            12582912,
                            57
                        );
                        // Ends the list-mode group opened with R, matching the p(false) of the
                        // text-mode group.
                        $composer.p(false);
                    }
                    // A gap of 12 precedes a save column that reuses the header column's
                    // arrangement, alignment and FillElement modifier.
                    r.e_2.b($composer, androidx.compose.foundation.layout.c_2.c(aVar, 12));
                    r.h0_2 columnMetrics4 = r.g0_2.b(
                        verticalArrangement,
                        horizontalAlignment,
                        $composer,
                        54
                    );
                    int compositeKeyHash5 = $composer.P_3;
                    H.n0 localMap5 = $composer.m();
                    T.q_2 localModifier10 = T.a.d($composer, Modifier);
                    $composer.V();
                    if ($composer.O) {
                        $composer.l(localFactory);
                    } else {
                        $composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, $composer, columnMetrics4);
                    H.d_2.P(setCompositionLocals, $composer, localMap5);
                    if ($composer.O || !C1.k_2.a($composer.H(), compositeKeyHash5)) {
                        A.q_2.q(compositeKeyHash5, $composer, compositeKeyHash5, setCompositeKeyHash);
                    }
                    H.d_2.P(setModifier, $composer, localModifier10);
                    // Tapping the link runs onSave as the B1.a passed last to the kind-0
                    // constructor.
                    AppComponents.clickableText(
                        "Сохранить правила",
                        (B1.a) this.onSave,
                        null,
                        false,
                        false,
                        null,
                        $composer,
                        6,
                        60
                    );
                    r.e_2.b($composer, androidx.compose.foundation.layout.c_2.m(aVar, f));
                    z0.K_2 textStyle3 = ((x2) $composer.k(localTypography)).l;
                    // The status color marks unsaved edits: with isDirty true the text uses
                    // accent, otherwise secondaryInk.
                    long j3 = state.isDirty ? colors.accent : colors.secondaryInk;
                    T.q_2 localModifier11 = r.i0_2.a();
                    r2.b(
                        state.saveStatusText,
                        localModifier11,
                        j3,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle3,
                        $composer,
                        0,
                        0,
                        65528
                    );
                    // Closes the save column, the last node this branch opens.
                    $composer.p(true);
                }
                return o1.x_2.a;
            }
            default: {
                r.x_2 arg0 = (r.x_2) obj;
                H.p_2 $composer = (H.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 2 and 4 are both clear, f(arg0) decides which to set: 4 if it reports
                // a change, otherwise 2. For example, incoming 0 with a changed scope becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= $composer.f(arg0) ? 4 : 2;
                }
                // For example, 18, which is 16 plus the unchanged mark 2, matches and calls M()
                // when y() is true; 20, with a changed scope, gives 16 under the mask and renders.
                if ((intValue & 19) == 18 && $composer.y()) {
                    $composer.M();
                } else {
                    U0_2 localTypography = y2.a;
                    z0.K_2 textStyle4 = ((x2) $composer.k(localTypography)).h;
                    BentoColors colors = this.colors;
                    long total = colors.ink;
                    r2.b(
                        "Оформление и запуск",
                        null,
                        total,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle4,
                        $composer,
                        6,
                        0,
                        65530
                    );
                    T.n_2 localModifier12 = T.n_2.a;
                    float f4 = 8;
                    r.e_2.b(
                        $composer,
                        androidx.compose.foundation.layout.c_2.c(localModifier12, f4)
                    );
                    String subtitle5 = "Тёмная тема";
                    // The dark-theme checkbox reads getDarkTheme from the kind-1 UiPreferences and
                    // reports toggles to onValueChange.
                    boolean checked7 = ((UiPreferences) this.state).getDarkTheme();
                    String extraText2 =
                        "Переключает цветовую палитру всего интерфейса, карты и графиков.";
                    AppComponents.labeledCheckbox(
                        subtitle5,
                        checked7,
                        this.onValueChange,
                        null,
                        extraText2,
                        false,
                        $composer,
                        24582,
                        40
                    );
                    r.e_2.b(
                        $composer,
                        androidx.compose.foundation.layout.c_2.c(localModifier12, f4)
                    );
                    float f8 = 1;
                    // A divider of thickness 1 in colors.divider separates the two checkboxes; a
                    // second one with 10 spacing follows the auto-connect row.
                    E.t0_2.d(null, f8, colors.divider, $composer, 48);
                    r.e_2.b(
                        $composer,
                        androidx.compose.foundation.layout.c_2.c(localModifier12, f4)
                    );
                    String subtitle12 = "Подключаться автоматически при запуске";
                    // The auto-connect checkbox reads getAutoConnectAfterLogon from
                    // StartupPreferences, shows the text field as its description and reports
                    // toggles to onEnabledChange.
                    boolean checked12 = ((StartupPreferences) this.payload).getAutoConnectAfterLogon();
                    String extraText3 = (String) this.text;
                    AppComponents.labeledCheckbox(
                        subtitle12,
                        checked12,
                        this.onEnabledChange,
                        null,
                        extraText3,
                        false,
                        $composer,
                        6,
                        40
                    );
                    float f12 = 10;
                    r.e_2.b(
                        $composer,
                        androidx.compose.foundation.layout.c_2.c(localModifier12, f12)
                    );
                    E.t0_2.d(null, f8, colors.divider, $composer, 48);
                    r.e_2.b(
                        $composer,
                        androidx.compose.foundation.layout.c_2.c(localModifier12, f12)
                    );
                    z0.K_2 textStyle13 = ((x2) $composer.k(localTypography)).i;
                    // The VPN heading uses style i, which sits between the card title's style h
                    // and the body style l used below.
                    String text14 = "Постоянный VPN Android";
                    r2.b(
                        text14,
                        null,
                        colors.ink,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle13,
                        $composer,
                        6,
                        0,
                        65530
                    );
                    // A gap of only 3 keeps the explanation close to its heading.
                    r.e_2.b(
                        $composer,
                        androidx.compose.foundation.layout.c_2.c(localModifier12, 3)
                    );
                    z0.K_2 textStyle15 = ((x2) $composer.k(localTypography)).l;
                    String text16 = "В системном разделе VPN Android вы можете включить опцию «Постоянный VPN» для ProxySwitcher, чтобы ОС автоматически восстанавливала туннель в фоне и после перезагрузки телефона.";
                    r2.b(
                        text16,
                        null,
                        colors.secondaryInk,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle15,
                        $composer,
                        6,
                        0,
                        65530
                    );
                    r.e_2.b(
                        $composer,
                        androidx.compose.foundation.layout.c_2.c(localModifier12, f12)
                    );
                    $composer.R(253089559);
                    // The check is true when the scope was marked changed at entry; for example, 4
                    // and 20 both give 4 under mask 14, while 18 gives 2.
                    boolean scopeChanged = (intValue & 14) == 4;
                    Context context = (Context) this.extra;
                    // The scope check, h(context) and f(extra15) are ORed together, so a change in
                    // any of the action's three inputs forces a new OpenVpnSettingsAction.
                    boolean invalid = scopeChanged | $composer.h(context);
                    B1.e_2 extra15 = (B1.e_2) this.onSave;
                    invalid = invalid | $composer.f(extra15);
                    Object cached = $composer.H();
                    // Remember the settings action until its inputs change
                    if (invalid || cached == H.l_2.a) {
                        // The action is built from the scope, the kind-1 onSave callback and the
                        // context, and it is stored with b0 for reuse on later passes.
                        cached = new OpenVpnSettingsAction(arg0, extra15, context);
                        $composer.b0(cached);
                    }
                    B1.a finalAction = (B1.a) cached;
                    $composer.p(false);
                    String switchLabel = "Настройки Постоянного VPN Android";
                    // The button runs the remembered finalAction rather than a fresh object, so an
                    // unchanged pass hands it the same instance.
                    AppComponents.button(
                        switchLabel,
                        finalAction,
                        null,
                        false,
                        false,
                        null,
                        $composer,
                        6,
                        60
                    );
                }
                return o1.x_2.a;
            }
        }
    }
}
