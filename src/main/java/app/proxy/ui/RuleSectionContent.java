/*
 * Draws one of three UI sections, picked by the kind that the constructor used sets. Kind 0 draws
 * a card with a target-rule-set heading, a chip for the selected profile and a menu whose open
 * flag is a Boolean in mutableState. Kind 1 draws a server-country count, a search field bound to
 * a String in mutableState, and a country list. Kind 2 draws a rule-set title and a profile list.
 * All three constructors fill the same payload and selection fields with different types, and d
 * casts them back by kind, so a value of the wrong type fails with a ClassCastException.
 */
package app.proxy.ui;

import E.j2_2;
import E.r2;
import E.x2;
import E.y2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c_2;

import app.bento.AppComponents;
import app.bento.BentoColors;
import app.ui3.FlagSetterAction;
import app.ui3.ListItemRenderer;
import app.ui3.RulesEditorState;
import app.ui3.SearchFieldRenderer;
import app.ui3.TextStateSetter;
import app.util.MessageFormatter;

import java.util.List;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class RuleSectionContent implements B1.f_2 {
    /**
     * Colour set read in every branch: ink for headings, plus inputLine and chip for the kind 0
     * chip; it is also handed to the row renderers.
     */
    public final BentoColors state;

    /**
     * Per-kind value: the target RuleProfile for kind 0, the list of country entries for kind 1,
     * and the RulesEditorState for kind 2. d casts it to match kind.
     */
    public final Object payload;

    /**
     * Per-kind current choice: a RuleProfile for kinds 0 and 2, a selected String for kind 1. d
     * casts it to match kind.
     */
    public final Object selection;

    /**
     * Callback passed unchanged to RuleMenuContent, CountryListContent or ProfileListContent. In
     * kinds 1 and 2 it is also a cache key, so a new instance rebuilds the cached list content.
     */
    public final B1.c_2 onAction;

    /**
     * Kind 0 passes it to the menu, kind 1 shows its size in the heading, and kind 2 passes it to
     * ProfileListContent and uses it as a cache key.
     */
    public final List servers;

    /**
     * State shared with the child callbacks: kind 0 reads it as a Boolean (menu open), kind 1 as a
     * String (search text), and kind 2 only forwards it to ProfileListContent.
     */
    public final H.c0_2 mutableState;

    /**
     * Selects the branch in d: 0 runs case 0, 1 runs case 1, and any other value (only 2 is set)
     * runs the default branch.
     */
    public final int kind;

    /**
     * Kind 0 (card) constructor: state2 must hold a Boolean, because d reads it with a cast to
     * Boolean.
     */
    public RuleSectionContent(BentoColors state, H.c0_2 state2, RuleProfile selection, List servers, B1.c_2 onAction, RuleProfile payload) {
        this.kind = 0;
        this.state = state;
        this.mutableState = state2;
        this.selection = selection;
        this.servers = servers;
        this.payload = payload;
        this.onAction = onAction;
    }
    /**
     * Kind 1 constructor: privateStore must hold a String, and entries becomes payload, which d
     * casts to List.
     */
    public RuleSectionContent(List servers, BentoColors colorTheme, String selected, B1.c_2 function1, List entries, H.c0_2 privateStore) {
        this.kind = 1;
        this.servers     = servers;
        this.state          = colorTheme;
        this.selection = selected;
        this.onAction      = function1;
        this.payload      = entries;
        this.mutableState          = privateStore;
    }public RuleSectionContent(B1.c_2 function1, H.c0_2 privateStore, RulesEditorState profile, List servers, BentoColors colorTheme, RuleProfile profile2) {
        // Kind 2 constructor: the RulesEditorState goes into payload and profile2 into selection,
        // the opposite pairing to the kind 0 constructor, where payload holds the target profile.
        this.kind = 2;
        this.state    = colorTheme;
        this.servers      = servers;
        this.payload  = profile;
        this.selection = profile2;
        this.onAction      = function1;
        this.mutableState          = privateStore;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Kind 0 uses modifierCompanion for the inner box, and the default branch uses it for the
        // height-bounded list.
        T.n_2 modifierCompanion = T.n_2.a;
        kotlin.Unit invoke = o1.x_2.a;
        H.W_2 empty = H.l_2.a;
        Object selectionValue = this.selection;
        Object payloadValue = this.payload;
        switch (this.kind) {
            case 0:
                int i = ((Number) obj3).intValue();
                C1.k_2.e((r.x_2) obj, "$this$BentoCard");
                // The drawing is skipped only when the flags' low bit is clear, bit 16 is set and
                // y() is true. For example, i = 16 gives 16 & 17 = 16, so M() runs if y() holds; i
                // = 17 gives 17 and always draws.
                if ((i & 17) == 16 && ((H.p_2) obj2).y()) {
                    ((H.p_2) obj2).M();
                } else {
                    H.p_2 $composer = (H.p_2) obj2;
                    FillElement modifier = androidx.compose.foundation.layout.c_2.a;
                    // Column measure for the card body, which lays out the heading and then the
                    // box holding the chip and menu.
                    r.h0_2 columnMeasure = r.g0_2.b(r.l_2.f, T.b_2.n, $composer, 54);
                    int hash = $composer.P_3;
                    H.n0 compositionContext = $composer.m();
                    T.q_2 modifier2 = T.a.d($composer, modifier);
                    q0.k_2.c.getClass();
                    q0.i_2 constructor = q0.j_2.b;
                    // Start the layout node: create it while inserting, otherwise reuse the existing one
                    $composer.V();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.e0();
                    }
                    H.d_2.P(q0.j_2.f, $composer, columnMeasure);
                    H.d_2.P(q0.j_2.e, $composer, compositionContext);
                    q0.h_2 setCompositeKeyHash = q0.j_2.g;
                    // The hash is written while inserting, or when the value read back no longer
                    // equals hash, so an unchanged node skips the write.
                    if ($composer.O || !C1.k_2.a($composer.H(), hash)) {
                        MessageFormatter.updateCompositeKeyHash(hash, $composer, hash, setCompositeKeyHash);
                    }
                    H.d_2.P(q0.j_2.d, $composer, modifier2);
                    r2.b("Целевой набор правил:", null, state.ink ,0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((x2) $composer.k(y2.a)).m, $composer, 6, 0, 65530);
                    // Second node opened inside the column. Its matching p(true) is the second of
                    // the two at the end of this branch, and each V() here must stay paired with
                    // one p(true).
                    o0.F_2 boxMeasure = r.q_2.e(T.b_2.d, false);
                    int hash2 = $composer.P_3;
                    H.n0 compositionContext2 = $composer.m();
                    T.q_2 modifier3 = T.a.d($composer, modifierCompanion);
                    $composer.V();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.e0();
                    }
                    H.d_2.P(q0.j_2.f, $composer, boxMeasure);
                    H.d_2.P(q0.j_2.e, $composer, compositionContext2);
                    if ($composer.O || !C1.k_2.a($composer.H(), hash2)) {
                        MessageFormatter.updateCompositeKeyHash(hash2, $composer, hash2, setCompositeKeyHash);
                    }
                    H.d_2.P(q0.j_2.d, $composer, modifier3);
                    // Each R(...) group is closed by the p(false) after its cached value is read,
                    // so the reads and writes between them stay in that group.
                    $composer.R(1255219759);
                    Object rememberedValue = $composer.H();
                    H.c0_2 privateStore = mutableState;
                    if (rememberedValue == empty) {
                        // Built only on the first pass, when the value read back equals empty. It
                        // takes no keys, so it keeps the same privateStore for the life of this
                        // slot.
                        rememberedValue = new FlagSetterAction(privateStore, 2);
                        $composer.b0(rememberedValue);
                    }
                    B1.a action = (B1.a) rememberedValue;
                    $composer.p(false);
                    B1.a function0 = action;
                    T.q_2 modifier4 = null;
                    w.d_2 shape = w.e_2.a(10);
                    n.u_2 border = Z.g_2.b(1, state.inputLine);
                    RuleProfile selectedProfile = (RuleProfile) selectionValue;
                    // The chip: the cached action goes first, with a shape from w.e_2.a(10), a
                    // border from state.inputLine, and state.chip as the fill; ListItemRenderer
                    // draws the selected profile inside it.
                    j2_2.b(function0, modifier4, false, shape, state.chip, 0L, 0.0f, border, null, P.f_2.b(1154071899, new ListItemRenderer(selectedProfile, 4, state), $composer), $composer, 6, 742);
                    // The menu's open flag is read straight from privateStore on each pass and
                    // passed as the first argument of E.q_2.a.
                    boolean expanded = ((Boolean) privateStore.getValue()).booleanValue();
                    $composer.R(1255268272);
                    Object rememberedValue2 = $composer.H();
                    if (rememberedValue2 == empty) {
                        // Uses mode 3 on the same store, unlike mode 2 on the chip, and is cached
                        // the same way without keys.
                        rememberedValue2 = new FlagSetterAction(privateStore, 3);
                        $composer.b0(rememberedValue2);
                    }
                    B1.a action2 = (B1.a) rememberedValue2;
                    $composer.p(false);
                    RuleProfile targetProfile = (RuleProfile) payloadValue;
                    List list = servers;
                    B1.c_2 function1 = onAction;
                    // RuleMenuContent receives servers, onAction, the target profile and the same
                    // store, so the menu entries can act on all of them.
                    E.q_2.a(expanded, action2, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, P.f_2.b(-923473995, new RuleMenuContent(list, function1, targetProfile, privateStore, 0), $composer), $composer, 48, 48);
                    // These two closings match the column and box opened above, innermost first.
                    $composer.p(true);
                    $composer.p(true);
                }
                return invoke;
            case 1:
                int i2 = ((Number) obj3).intValue();
                C1.k_2.e((r.x_2) obj, "$this$ModalBottomSheet");
                if ((i2 & 17) == 16 && ((H.p_2) obj2).y()) {
                    ((H.p_2) obj2).M();
                } else {
                    H.p_2 $composer4 = (H.p_2) obj2;
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    // Width-filling modifier with extra padding values applied, which becomes the
                    // column's modifier below.
                    T.q_2 modifier5 = a.l(a.j(fillMaxWidth, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 20, 7);
                    r.d_2 rowColumnDefaults2 = r.l_2.a;
                    r.i_2 arrangement = new r.i_2(10);
                    r.w_2 columnMeasure2 = r.u_2.a(arrangement, T.b_2.p, $composer4, 6);
                    int hash3 = $composer4.P_3;
                    H.n0 compositionContext3 = $composer4.m();
                    T.q_2 modifier6 = T.a.d($composer4, modifier5);
                    q0.k_2.c.getClass();
                    q0.i_2 constructor2 = q0.j_2.b;
                    $composer4.V();
                    if ($composer4.O) {
                        $composer4.l(constructor2);
                    } else {
                        $composer4.e0();
                    }
                    H.d_2.P(q0.j_2.f, $composer4, columnMeasure2);
                    H.d_2.P(q0.j_2.e, $composer4, compositionContext3);
                    q0.h_2 setCompositeKeyHash2 = q0.j_2.g;
                    if ($composer4.O || !C1.k_2.a($composer4.H(), hash3)) {
                        MessageFormatter.updateCompositeKeyHash(hash3, $composer4, hash3, setCompositeKeyHash2);
                    }
                    H.d_2.P(q0.j_2.d, $composer4, modifier6);
                    // Heading with the current number of servers; with 12 servers the formatter
                    // receives 12 between the two text pieces.
                    String s02 = MessageFormatter.format("Страна сервера (", servers.size(), ")");
                    z0.K_2 textStyle = ((x2) $composer4.k(y2.a)).g;
                    T.q_2 modifier7 = null;
                    r2.b(s02, modifier7, state.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer4, 0, 0, 65530);
                    H.c0_2 privateStore = mutableState;
                    // The search text lives in privateStore, and the cached TextStateSetter writes
                    // edits back to the same store.
                    String value = (String) privateStore.getValue();
                    $composer4.R(360451696);
                    Object str = $composer4.H();
                    if (str == empty) {
                        str = new TextStateSetter(privateStore, 2);
                        $composer4.b0(str);
                    }
                    B1.c_2 onValueChange = (B1.c_2) str;
                    $composer4.p(false);
                    AppComponents.textField(value, onValueChange, null, null, "Поиск по названию или коду (NL, Германия…)", false, false, false, 0, 0, false, null, null, null, P.f_2.b(-877276907, new SearchFieldRenderer(state, 11), $composer4), null, $composer4, 24624, 24576, 49132);
                    T.q_2 modifier8 = c_2.e(fillMaxWidth, 0.0f, 420, 1);
                    r.i_2 cornerRadius = new r.i_2(6);
                    $composer4.R(360474490);
                    String selected = (String) selectionValue;
                    // The single bar evaluates every f or h call, so all four keys are checked on
                    // each pass even when an earlier one has already changed.
                    boolean changed = $composer4.f(selected) | $composer4.f(onAction);
                    boolean changed2 = changed | $composer4.f(state);
                    List list2 = (List) payloadValue;
                    boolean changed3 = changed2 | $composer4.h(list2);
                    Object rememberedValue3 = $composer4.H();
                    // The list content is rebuilt when a key changed or on the first pass.
                    // privateStore is not a key, so the content keeps the store it was built with.
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new CountryListContent(list2, privateStore, selected, onAction, state);
                        $composer4.b0(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) rememberedValue3;
                    $composer4.p(false);
                    // CountryListContent is the content callback for this list, with modifier8 as
                    // its bound.
                    Z.g_2.h(modifier8, null, null, false, cornerRadius, null, null, false, content, $composer4, 24582, 238);
                    $composer4.p(true);
                }
                return invoke;
            default:
                // Same flag check as kind 0; this branch opens a single column, matched by the one
                // p(true) at its end.
                int i5 = ((Number) obj3).intValue();
                C1.k_2.e((r.x_2) obj, "$this$ModalBottomSheet");
                if ((i5 & 17) == 16 && ((H.p_2) obj2).y()) {
                    ((H.p_2) obj2).M();
                } else {
                    H.p_2 $composer5 = (H.p_2) obj2;
                    FillElement fillMaxWidth2 = androidx.compose.foundation.layout.c_2.a;
                    T.q_2 modifier9 = a.l(a.j(fillMaxWidth2, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
                    r.d_2 rowColumnDefaults3 = r.l_2.a;
                    r.i_2 arrangement2 = new r.i_2(8);
                    r.w_2 columnMeasure3 = r.u_2.a(arrangement2, T.b_2.p, $composer5, 6);
                    int hash4 = $composer5.P_3;
                    H.n0 compositionContext4 = $composer5.m();
                    T.q_2 modifier10 = T.a.d($composer5, modifier9);
                    q0.k_2.c.getClass();
                    q0.i_2 constructor3 = q0.j_2.b;
                    $composer5.V();
                    if ($composer5.O) {
                        $composer5.l(constructor3);
                    } else {
                        $composer5.e0();
                    }
                    H.d_2.P(q0.j_2.f, $composer5, columnMeasure3);
                    H.d_2.P(q0.j_2.e, $composer5, compositionContext4);
                    q0.h_2 setCompositeKeyHash3 = q0.j_2.g;
                    if ($composer5.O || !C1.k_2.a($composer5.H(), hash4)) {
                        MessageFormatter.updateCompositeKeyHash(hash4, $composer5, hash4, setCompositeKeyHash3);
                    }
                    H.d_2.P(q0.j_2.d, $composer5, modifier10);
                    z0.K_2 textStyle2 = ((x2) $composer5.k(y2.a)).g;
                    T.q_2 modifier11 = null;
                    r2.b("Наборы правил", modifier11, state.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer5, 6, 0, 65530);
                    r.i_2 cornerRadius2 = new r.i_2(8.0f);
                    T.q_2 modifier12 = c_2.e(modifierCompanion, 0.0f, 360, 1);
                    $composer5.R(1259500305);
                    List list3 = servers;
                    // Uses h for the servers list, the editor state and the selected profile, and
                    // f for onAction and state. A change in any of them, or the first pass,
                    // rebuilds ProfileListContent.
                    boolean changed4 = $composer5.h(list3) | $composer5.h((RulesEditorState) payloadValue);
                    RuleProfile selectedProfile = (RuleProfile) selectionValue;
                    boolean changed5 = changed4 | $composer5.h(selectedProfile);
                    B1.c_2 content2 = onAction;
                    boolean changed6 = changed5 | $composer5.f(content2) | $composer5.f(state);
                    Object rememberedValue4 = $composer5.H();
                    if (changed6 || rememberedValue4 == empty) {
                        H.c0_2 store = mutableState;
                        // The list content gets the callback, store, editor state, servers,
                        // colours and selected profile, so the rows can read and change the
                        // selection through them.
                        rememberedValue4 = new ProfileListContent(content2, store, (RulesEditorState) payloadValue, list3, state, selectedProfile);
                        $composer5.b0(rememberedValue4);
                    }
                    B1.c_2 content2Action = (B1.c_2) rememberedValue4;
                    $composer5.p(false);
                    // ProfileListContent is the content callback for this list, with modifier12 as
                    // its bound.
                    Z.g_2.h(modifier12, null, null, false, cornerRadius2, null, null, false, content2Action, $composer5, 24582, 238);
                    $composer5.p(true);
                }
                return invoke;
        }
    }
}
