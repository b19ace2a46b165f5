/*
 * Composes one of two bodies chosen by kind, using its four Object fields differently for each
 * kind. Kind 0 emits a spaced column with three children: a message naming the login, a password
 * field whose visibility is toggled by a nested kind-1 ComposeBlock, and a checkbox for keeping
 * the password. Both edits in kind 0 go through remembered TextStateSetter callbacks. Any other
 * kind shows a hint when the RulesEditorState has no Android packages. Otherwise it shows a flow
 * row whose content is a DomainFlowRowContent built from the list and two callbacks.
 */
package app.ui3;

import app.bento.AppComponents;
import app.bento.BentoColors;
import app.proxy.ui.DomainFlowRowContent;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * What the fields mean depends on kind. For kind 0, account is a PasswordPromptState and the three
 * state fields are H.c0_2. For any other kind, account is a RulesEditorState, savePasswordState is
 * a List, and passwordState and rememberPasswordState are B1.c_2 callbacks. A mismatch throws
 * ClassCastException.
 */
public final class ProfileScreenContent implements B1.e_2 {
    public final int kind;
    public final Object account;
    public final BentoColors theme;
    public final Object savePasswordState;
    public final Object passwordState;
    public final Object rememberPasswordState;

    public ProfileScreenContent(Object account, BentoColors theme, Object savePasswordState, Object passwordState, Object rememberPasswordState, int kind) {
        this.kind = kind;
        this.account = account;
        this.theme = theme;
        this.savePasswordState = savePasswordState;
        this.passwordState = passwordState;
        this.rememberPasswordState = rememberPasswordState;
    }

    @Override
    public final Object e(Object composerObject, Object changedFlags) {
        kotlin.Unit unit = o1.x_2.a;
        Object savePasswordState = this.savePasswordState;
        Object rememberPasswordState = this.rememberPasswordState;
        Object passwordState = this.passwordState;
        BentoColors theme = this.theme;
        Object account = this.account;

        switch (kind) {
            case 0: {
                H.p_2 composer = (H.p_2) composerObject;
                // Same flag rule as in ComposeBlock: when changedFlags & 3 equals 2 and
                // composer.y() is true, composer.M() replaces the whole body.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Column layout node holding the password prompt
                    r.d_2 arrangement = r.l_2.a;
                    // Children are spaced by 10 through r.i_2, and T.b_2.p is passed when the
                    // measure policy is built.
                    r.i_2 spacing = new r.i_2(10);
                    T.n_2 modifier = T.n_2.a;
                    r.w_2 measurePolicy = r.u_2.a(spacing, T.b_2.p, composer, 6);
                    int compositeKey = composer.P_3;
                    H.n0 locals = composer.m();
                    T.q_2 materialized = T.a.d(composer, modifier);
                    q0.i_2 nodeFactory = q0.j_2.b;
                    // The column's three children are emitted between composer.V() and the
                    // composer.p(true) after the checkbox, so a new child belongs between them.
                    // composer.O selects between l(nodeFactory) and e0().
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(q0.j_2.f, composer, measurePolicy);
                    H.d_2.P(q0.j_2.e, composer, locals);
                    q0.h_2 keyHashSetter = q0.j_2.g;
                    // A.q_2.q runs when composer.O is true, or when C1.k_2.a finds that
                    // composer.H() does not match compositeKey.
                    if (composer.O || !C1.k_2.a(composer.H(), compositeKey)) {
                        A.q_2.q(compositeKey, composer, compositeKey, keyHashSetter);
                    }
                    H.d_2.P(q0.j_2.d, composer, materialized);
                    // Throws ClassCastException if account is not a PasswordPromptState, that is,
                    // when kind 0 was given the other kind's field types.
                    String message = "Для логина «" + ((PasswordPromptState) account).username + "» требуется пароль прокси-сервера.";
                    z0.K_2 bodyStyle = ((E.x2) composer.k(E.y2.a)).l;
                    E.r2.b(message, null, theme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    // For kind 0, savePasswordState holds the password text, passwordState the
                    // visibility flag, and rememberPasswordState the save-on-device flag.
                    H.c0_2 passwordValueState = (H.c0_2) savePasswordState;
                    String value = (String) passwordValueState.getValue();
                    composer.R(502867277);
                    Object rememberedValue = composer.H();
                    H.W_2 empty = H.l_2.a;
                    // The kind-0 TextStateSetter for the password is built only when composer.H()
                    // returns the H.l_2.a sentinel, and it is then stored with b0.
                    if (rememberedValue == empty) {
                        rememberedValue = new TextStateSetter(passwordValueState, 0);
                        composer.b0(rememberedValue);
                    }
                    B1.c_2 onPasswordChange = (B1.c_2) rememberedValue;
                    composer.p(false);
                    H.c0_2 visibleState = (H.c0_2) passwordState;
                    // A TRUE visibility flag selects F0.K_2.d and FALSE selects a fresh F0.v_2.
                    // The trailing ComposeBlock(1, ...) toggles that same flag through a kind-0
                    // FlagSetterAction, so each tap switches to the other choice.
                    AppComponents.textField(value, onPasswordChange, null, "Пароль прокси", "Введите пароль", false, false, false, 0, 0, false, ((Boolean) visibleState.getValue()).booleanValue() ? F0.K_2.d : new F0.v_2(), new x.Q_2(7, 0, 123), null, null, P.f_2.b(1173338873, new ComposeBlock(1, visibleState, theme), composer), composer, 27696, 196992, 26596);
                    H.c0_2 saveState = (H.c0_2) rememberPasswordState;
                    // Unboxing throws NullPointerException if the stored save flag is null.
                    boolean savePassword = (Boolean) saveState.getValue();
                    composer.R(502907626);
                    Object rememberedToggle = composer.H();
                    // A separate lookup, opened with its own R key, yields the kind-1
                    // TextStateSetter that the checkbox uses to write saveState.
                    if (rememberedToggle == empty) {
                        rememberedToggle = new TextStateSetter(saveState, 1);
                        composer.b0(rememberedToggle);
                    }
                    B1.c_2 onSaveChange = (B1.c_2) rememberedToggle;
                    composer.p(false);
                    AppComponents.checkboxRow("Сохранить пароль на устройстве", savePassword, onSaveChange, null, null, false, composer, 390, 56);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                H.p_2 composer = (H.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Each branch opens with its own composer.R key and closes with
                    // composer.p(false); keep that pair intact when editing either branch.
                    if (((RulesEditorState) account).androidPackages.isEmpty()) {
                        composer.R(-1074459462);
                        z0.K_2 bodyStyle = ((E.x2) composer.k(E.y2.a)).l;
                        long muted = theme.muted;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        float padding = 12;
                        // The hint fills the width via c_2.a, passes 12 twice to a.i, and uses
                        // theme.muted with the body text style.
                        E.r2.b("Пока не выбрано ни одного приложения вручную. Нажмите «Выбрать приложения…» выше или включите сервис в разделе «Библиотека».", androidx.compose.foundation.layout.a.i(fillMaxWidth, padding, padding), muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65528);
                        composer.p(false);
                    } else {
                        composer.R(-1073837509);
                        T.q_2 modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.a, 10);
                        r.d_2 arrangement = r.l_2.a;
                        float gap = 8;
                        r.i_2 horizontalSpacing = new r.i_2(gap);
                        r.i_2 verticalSpacing = new r.i_2(gap);
                        // For this kind, the last two fields are B1.c_2 callbacks and
                        // savePasswordState is the List; all of them, with the editor state and
                        // colors, go into DomainFlowRowContent.
                        B1.c_2 onFirst = (B1.c_2) passwordState;
                        B1.c_2 onSecond = (B1.c_2) rememberPasswordState;
                        RulesEditorState editorState = (RulesEditorState) account;
                        List list = (List) savePasswordState;
                        BentoColors colors = this.theme;
                        // Both spacing arguments use 8, and the modifier passes 10 to a.h.
                        r.I_2.a(modifier, horizontalSpacing, verticalSpacing, 0, 0, null, P.f_2.b(-472748461, new DomainFlowRowContent(editorState, list, colors, onFirst, onSecond), composer), composer, 1573302, 56);
                        composer.p(false);
                    }
                }
                return unit;
            }
        }
    }
}
