/*
 * Builds the body of a Compose card for editing one proxy profile. Everything it shows is read
 * from a ProxyEditorState, and every edit or button press goes out through a callback field, so
 * the card itself keeps no state between passes. It emits, from top to bottom: the server and
 * protocol section, the authorization section, a collapsible advanced block, action buttons, an
 * optional probing notice, an optional probe result, and the save status line. The protocol in
 * state.protocol decides the TLS hint and whether the TLS checkbox and password controls can be
 * edited.
 */
package app.proxy.ui;

import kotlin.NoWhenBranchMatchedException;
import E.j2_2;
import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import androidx.compose.foundation.layout.FillElement;

import app.bento.AppComponents;
import app.bento.BentoColors;

import app.ui3.ProxyEditorState;
import app.ui3.ScreenSections;

import java.util.ArrayList;

import app.model.ProbeResult;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

/**
 * The fields are final and the constructor only stores them, so showing different values or
 * callbacks means building a new instance; d reads the fields afresh on every pass.
 */
public final class ProxySettingsContent implements B1.f_2 {
    public final BentoColors colors;
    public final ProxyEditorState state;
    public final B1.c_2 onNameChange;
    /**
     * Combined into the enabled argument of each text field, checkbox and the country surface, and
     * also passed into the protocol, advanced and button content lambdas.
     */
    public final boolean enabled;
    public final B1.c_2 onTlsChange;
    public final B1.c_2 onUsernameChange;
    public final B1.c_2 onPasswordChange;
    public final B1.c_2 onSavePasswordChange;

    public final B1.a onAdvancedToggle;

    /**
     * Used only to build the country click handler, together with enabled.
     */
    public final H.c0_2 countryPickerOpen;
    public final CountryInfo country;

    public final B1.c_2 onHostChange;

    public final B1.c_2 onPortChange;

    public final B1.c_2 onProtocolChange;

    public final B1.a onPasswordVisibilityToggle;

    public final B1.c_2 onAdvancedChange;

    public final B1.a onAdvancedAction;
    /**
     * Passed unchanged into the advanced block's content together with onAdvancedAction.
     */
    public final String advancedText;
    public final B1.a onPrimaryAction;
    public final B1.a onSecondaryAction;

    public ProxySettingsContent(BentoColors colors, ProxyEditorState state, B1.c_2 onNameChange, boolean enabled, B1.c_2 onTlsChange, B1.c_2 onUsernameChange, B1.c_2 onPasswordChange, B1.c_2 onSavePasswordChange, B1.a onAdvancedToggle, H.c0_2 countryPickerOpen, CountryInfo country, B1.c_2 onHostChange, B1.c_2 onPortChange, B1.c_2 onProtocolChange, B1.a onPasswordVisibilityToggle, B1.c_2 onAdvancedChange, B1.a onAdvancedAction, String advancedText, B1.a onPrimaryAction, B1.a onSecondaryAction) {
        this.colors = colors;
        this.state = state;
        this.onNameChange = onNameChange;
        this.enabled = enabled;
        this.onTlsChange = onTlsChange;
        this.onUsernameChange = onUsernameChange;
        this.onPasswordChange = onPasswordChange;
        this.onSavePasswordChange = onSavePasswordChange;
        this.onAdvancedToggle = onAdvancedToggle;
        this.countryPickerOpen = countryPickerOpen;
        this.country = country;
        this.onHostChange = onHostChange;
        this.onPortChange = onPortChange;
        this.onProtocolChange = onProtocolChange;
        this.onPasswordVisibilityToggle = onPasswordVisibilityToggle;
        this.onAdvancedChange = onAdvancedChange;
        this.onAdvancedAction = onAdvancedAction;
        this.advancedText = advancedText;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        r.x_2 scope = (r.x_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        C1.k_2.e(scope, "$this$BentoCard");
        // When bits 1–2 of changed are clear, the scope's state is worked out here: for example,
        // changed = 0 and composer.f(scope) false gives flags = 2, and that tells the skip test
        // below to draw the card.
        int flags = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
        // The body is skipped only when flags & 0x13 equals 18 and composer.y() agrees; for
        // example, changed = 18 keeps flags = 18, because 18 & 6 is non-zero, and 18 & 0x13 = 18.
        if ((flags & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            U0_2 typographyLocal = y2.a;
            z0.K_2 titleStyle = ((x2) composer.k(typographyLocal)).h;
            r2.b("1. Сервер и протокол", null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            T.n_2 baseModifier = T.n_2.a;
            float gap = 10;
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, gap));
            AppComponents.textField(state.name, onNameChange, null, "Название", "Например: Нидерланды", enabled, false, false, 0, 0, false, null, null, null, null, null, composer, 27648, 0, 65476);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, gap));
            z0.K_2 labelStyle = ((x2) composer.k(typographyLocal)).n;
            T.q_2 labelModifier = androidx.compose.foundation.layout.a.l(baseModifier, 0.0F, 0.0F, 0.0F, 5, 7);
            r2.b("Страна сервера (для флага и карты)", labelModifier, colors.label, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 65528);
            // The R call with a fixed key and the p(false) call after it bracket the cached click
            // handler; the two must stay paired, or the group bookkeeping of later calls goes out
            // of step.
            composer.R(1666143820);
            boolean enabledChanged = composer.g(enabled);
            Object openPicker = composer.H();
            // The handler is rebuilt and stored only when enabled has changed or the slot still
            // holds H.l_2.a; otherwise the instance cached by an earlier pass is reused.
            if (enabledChanged || openPicker == H.l_2.a) {
                openPicker = new WindowInsetsAction(enabled, countryPickerOpen);
                composer.b0(openPicker);
            }
            B1.a onCountryClick = (B1.a) openPicker;
            composer.p(false);
            w.d_2 countryShape = w.e_2.a(gap);
            // A disabled card swaps the surface colour for colors.chip, so the country box looks
            // inactive as well as ignoring clicks.
            long countryColor = enabled ? colors.surface : colors.chip;
            float borderWidth = 1;
            n.u_2 countryBorder = Z.g_2.b(borderWidth, colors.inputLine);
            // The country box content gets state, country, enabled and colors, so it redraws with
            // the same enablement as its outer surface.
            P.a countryContent = P.f_2.b(1594369062, new ProxyProfileContent(state, country, enabled, colors), composer);
            j2_2.b(onCountryClick, null, enabled, countryShape, countryColor, 0L, 0.0F, countryBorder, null, countryContent, composer, 0, 738);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, gap));
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            r.d_2 arrangement = r.l_2.a;
            // Host and port row
            r.h0_2 rowPolicy = r.g0_2.b(new r.i_2(gap), T.b_2.m, composer, 6);
            // These lines lay the host and port fields side by side with a gap of 10; the hash,
            // locals and modifier are captured before V() opens the node.
            int rowHash = composer.P_3;
            H.n0 rowLocals = composer.m();
            T.q_2 rowModifier = T.a.d(composer, fillMaxWidth);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.V();
            // O selects between creating the node with nodeFactory and reusing the existing one
            // through e0(); the advanced header row below repeats this same sequence.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            q0.h_2 setPolicy = q0.j_2.f;
            H.d_2.P(setPolicy, composer, rowPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            H.d_2.P(setLocals, composer, rowLocals);
            q0.h_2 setHash = q0.j_2.g;
            // The hash is written only on the O pass or when the cached value differs from
            // rowHash, which avoids a redundant write on every recomposition.
            if (composer.O || !C1.k_2.a(composer.H(), rowHash)) {
                A.q_2.q(rowHash, composer, rowHash, setHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.P(setModifier, composer, rowModifier);
            x.Q_2 hostKeyboard = new x.Q_2(5, 0, 123);
            T.q_2 hostModifier = r.i0_2.a();
            AppComponents.textField(state.host, onHostChange, hostModifier, "Сервер (IP или домен)", "proxy.example.com", enabled, false, false, 0, 0, false, null, hostKeyboard, null, null, null, composer, 27648, 384, 61376);
            x.Q_2 portKeyboard = new x.Q_2(3, 0, 123);
            // The port field gets a fixed width of 104, while the host field's modifier comes from
            // r.i0_2.a() and takes what remains of the row.
            T.q_2 portModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, 104);
            AppComponents.textField(state.portText, onPortChange, portModifier, "Порт", "443", enabled, false, false, 0, 0, false, null, portKeyboard, null, null, null, composer, 28032, 384, 61376);
            composer.p(true);
            float sectionGap = 12;
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, sectionGap));
            z0.K_2 protocolLabelStyle = ((x2) composer.k(typographyLocal)).n;
            float tightGap = 6;
            r2.b("Протокол", androidx.compose.foundation.layout.a.l(baseModifier, 0.0F, 0.0F, 0.0F, tightGap, 7), colors.label, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, protocolLabelStyle, composer, 54, 0, 65528);
            float smallGap = 8;
            r.i_2 chipSpacing = new r.i_2(smallGap);
            r.i_2 chipRunSpacing = new r.i_2(smallGap);
            // The protocol chips are laid out with 8 between chips and between runs; the selected
            // protocol, enabled and onProtocolChange go into ProtocolOptions, so choosing a chip
            // only reports the choice.
            r.I_2.a(null, chipSpacing, chipRunSpacing, 0, 0, null, P.f_2.b(1974858304, new ProtocolOptions(state, onProtocolChange, enabled, 0), composer), composer, 1573296, 57);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, gap));
            ProxyProtocol protocol = state.protocol;
            // The TLS checkbox is editable only for SOCKS4 and SOCKS5. For HTTP and HTTPS it stays
            // read-only and still shows state.useTls, and the hint below explains the fixed
            // behaviour.
            boolean tlsToggleEnabled = enabled && (protocol == ProxyProtocol.Socks4 || protocol == ProxyProtocol.Socks5);
            // Each of the four protocols gets its own hint, so a maintainer who adds a protocol
            // must also add a case here.
            String tlsHint;
            switch (protocol) {
                case Https:
                    tlsHint = "Для протокола HTTPS шифрование TLS всегда включено.";
                    break;
                case Http:
                    tlsHint = "Для обычного HTTP прокси работает без TLS.";
                    break;
                case Socks4:
                case Socks5:
                    tlsHint = "Включайте только если ваш SOCKS-сервер поддерживает обёртку TLS.";
                    break;
                default:
                    // Reached only for a ProxyProtocol value outside the four cases, including a
                    // null protocol, which would already fail at the switch.
                    throw new NoWhenBranchMatchedException();
            }
            AppComponents.checkbox("Шифрование TLS до прокси", state.useTls, onTlsChange, null, tlsHint, tlsToggleEnabled, composer, 6, 8);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, tightGap));
            w.d_2 statusShape = w.e_2.a(gap);
            n.u_2 statusBorder = Z.g_2.b(borderWidth, colors.cardLine);
            // The status box shares the card's rounded shape of radius 10 and uses colors.cardLine
            // for its border, which keeps it apart from the inputs.
            P.a statusContent = P.f_2.b(1984654573, new ProxyStatusLambda(state, colors, 1), composer);
            j2_2.a(null, statusShape, colors.chip, 0L, 0.0F, 0.0F, statusBorder, statusContent, composer, 12582912, 57);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 16));
            E.t0_2.d(null, borderWidth, colors.line, composer, 48);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 14));
            z0.K_2 authTitleStyle = ((x2) composer.k(typographyLocal)).h;
            r2.b("2. Авторизация на прокси", null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, authTitleStyle, composer, 6, 0, 65530);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, gap));
            // SOCKS4 changes the username label and placeholder and turns off every password
            // control below.
            boolean socks4 = protocol == ProxyProtocol.Socks4;
            String usernameLabel = socks4 ? "User ID SOCKS4 (необязательно)" : "Логин / User ID (пусто — без авторизации)";
            String usernamePlaceholder = socks4 ? "user_id" : "username";
            x.Q_2 usernameKeyboard = new x.Q_2(2, 0, 123);
            AppComponents.textField(state.username, onUsernameChange, null, usernameLabel, usernamePlaceholder, enabled, false, false, 0, 0, false, null, usernameKeyboard, null, null, null, composer, 0, 384, 61380);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, gap));
            // Under SOCKS4 the field shows an empty string instead of state.password, so a
            // password entered under another protocol stays in state but is not displayed.
            String passwordValue = socks4 ? "" : state.password;
            String passwordPlaceholder = socks4 ? "SOCKS4 не использует пароль" : "••••••••";
            boolean passwordEnabled = enabled && !socks4;
            // A new F0.v_2 is created on each pass while the password is hidden; F0.K_2.d is used
            // once state.isPasswordVisible is true.
            F0.L_2 passwordTransformation = state.isPasswordVisible ? F0.K_2.d : new F0.v_2();
            x.Q_2 passwordKeyboard = new x.Q_2(7, 0, 123);
            composer.R(1666356096);
            P.a visibilityToggle;
            // The toggle is created only for protocols that use a password; under SOCKS4, null is
            // passed so the field has no trailing control.
            if (!socks4) {
                visibilityToggle = P.f_2.b(-2080468056, new ScreenSections(onPasswordVisibilityToggle, state, colors), composer);
            } else {
                visibilityToggle = null;
            }
            composer.p(false);
            AppComponents.textField(passwordValue, onPasswordChange, null, "Пароль", passwordPlaceholder, passwordEnabled, false, false, 0, 0, false, passwordTransformation, passwordKeyboard, null, null, visibilityToggle, composer, 3072, 384, 26564);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, smallGap));
            // Under SOCKS4 the checkbox always appears unchecked, even when state.savePassword is
            // true.
            boolean savePasswordChecked = state.savePassword && !socks4;
            // Saving needs the card enabled, a protocol other than SOCKS4, and
            // K1.p_2.p0(state.username) returning false.
            boolean savePasswordEnabled = enabled && !socks4 && !K1.p_2.p0(state.username);
            AppComponents.checkbox("Сохранить пароль на устройстве", savePasswordChecked, onSavePasswordChange, null, "Шифруется ключом Android Keystore (AES-256-GCM) с привязкой к серверу и протоколу.", savePasswordEnabled, composer, 24582, 8);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, sectionGap));
            E.t0_2.d(null, borderWidth, colors.line, composer, 48);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, smallGap));
            // Clickable header row that expands the advanced block
            T.q_2 advancedClickable = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.d(fillMaxWidth, false, null, null, onAdvancedToggle, 7), 0.0F, tightGap, 1);
            r.h0_2 advancedPolicy = r.g0_2.b(r.l_2.f, T.b_2.n, composer, 54);
            int advancedHash = composer.P_3;
            H.n0 advancedLocals = composer.m();
            T.q_2 advancedModifier = T.a.d(composer, advancedClickable);
            composer.V();
            // This uses the same node steps as the host and port row, reusing nodeFactory and the
            // four setters taken there.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(setPolicy, composer, advancedPolicy);
            H.d_2.P(setLocals, composer, advancedLocals);
            if (composer.O || !C1.k_2.a(composer.H(), advancedHash)) {
                A.q_2.q(advancedHash, composer, advancedHash, setHash);
            }
            H.d_2.P(setModifier, composer, advancedModifier);
            // The header title uses style i and colors.accent, unlike the section titles, which
            // use style h and colors.ink.
            z0.K_2 advancedTitleStyle = ((x2) composer.k(typographyLocal)).i;
            r2.b("Дополнительно", null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, advancedTitleStyle, composer, 6, 0, 65530);
            f0.f_2 expandIcon;
            // Each arrow icon is built only the first time it is needed and then kept in a static
            // field, so later passes and other instances reuse that same object.
            if (state.isAdvancedExpanded) {
                expandIcon = E1.a.d;
                if (expandIcon == null) {
                    f0.e_2 builder = new f0.e_2("Outlined.ExpandLess");
                    int fillType = path.segments.G_2.a;
                    long black = a0.t_2.b;
                    a0.O_2 fill = new a0.O_2(black);
                    ArrayList path = new ArrayList<>(32);
                    path.add(new f0.n_2(12.0F, 8.0F));
                    path.add(new f0.u_2(-6.0F, 6.0F));
                    path.add(new f0.u_2(1.41F, 1.41F));
                    path.add(new f0.m_2(12.0F, 10.83F));
                    path.add(new f0.u_2(4.59F, 4.58F));
                    path.add(new f0.m_2(18.0F, 14.0F));
                    path.add(new f0.u_2(-6.0F, -6.0F));
                    path.add(f0.j_2.c);
                    f0.e_2.a(builder, path, fill);
                    expandIcon = builder.b();
                    E1.a.d = expandIcon;
                }
            } else {
                expandIcon = K1.q_2.d;
                if (expandIcon == null) {
                    f0.e_2 builder = new f0.e_2("Outlined.ExpandMore");
                    int fillType = path.segments.G_2.a;
                    long black = a0.t_2.b;
                    a0.O_2 fill = new a0.O_2(black);
                    ArrayList path = new ArrayList<>(32);
                    path.add(new f0.n_2(16.59F, 8.59F));
                    path.add(new f0.m_2(12.0F, 13.17F));
                    path.add(new f0.m_2(7.41F, 8.59F));
                    path.add(new f0.m_2(6.0F, 10.0F));
                    path.add(new f0.u_2(6.0F, 6.0F));
                    path.add(new f0.u_2(6.0F, -6.0F));
                    path.add(new f0.u_2(-1.41F, -1.41F));
                    path.add(f0.j_2.c);
                    f0.e_2.a(builder, path, fill);
                    expandIcon = builder.b();
                    K1.q_2.d = expandIcon;
                }
            }
            // The icon gets colors.accent so that it matches the header text, and the content
            // description stays the same in both states.
            E.i0_2.a(expandIcon, "Развернуть блок Дополнительно", null, colors.accent, composer, 48, 4);
            composer.p(true);
            // The advanced content gets enabled, onAdvancedAction and advancedText, so its editing
            // follows the same enabled flag as the fields above.
            P.a advancedContent = P.f_2.b(1823326131, new ProxyDialogContent(state, onAdvancedChange, enabled, colors, onAdvancedAction, advancedText), composer);
            // Passing flags & 0xe forwards scope's change bits to the animated block. Its content
            // is the advanced editor, which appears or hides with state.isAdvancedExpanded.
            androidx.compose.animation.a.b(scope, state.isAdvancedExpanded, null, null, null, null, advancedContent, composer, flags & 0xe | 0x180000);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, sectionGap));
            r.i_2 buttonSpacing = new r.i_2(gap);
            r.i_2 buttonRunSpacing = new r.i_2(gap);
            // The buttons fill the width with a spacing of 10 and wrap onto new runs when they do
            // not fit; ProxyProfileLambda gets both actions, enabled and state.
            r.I_2.a(fillMaxWidth, buttonSpacing, buttonRunSpacing, 0, 0, null, P.f_2.b(660086327, new ProxyProfileLambda(onPrimaryAction, enabled, state, onSecondaryAction), composer), composer, 1573302, 56);
            composer.R(1666539178);
            long accentColor = colors.accent;
            // The notice and its leading gap are drawn only while state.isProbing is true; the
            // R/p(false) pair is emitted on every pass.
            if (state.isProbing) {
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, gap));
                w.d_2 noticeShape = w.e_2.a(gap);
                n.u_2 noticeBorder = Z.g_2.b(borderWidth, accentColor);
                P.a noticeContent = P.f_2.b(-359467503, new ProxyStatusLambda(colors, state), composer);
                j2_2.a(null, noticeShape, colors.accentSurface, 0L, 0.0F, 0.0F, noticeBorder, noticeContent, composer, 12582912, 57);
            }
            composer.p(false);
            composer.R(1666580746);
            // The result is read once into a local, so the null check and the colour choices below
            // all see the same object.
            ProbeResult probeResult = state.probeResult;
            if (probeResult != null) {
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, gap));
                long errorColor = colors.error;
                boolean success = probeResult.success;
                // Success uses the theme's success colours; failure derives its background and
                // border from colors.error through a0.t_2.b, with 0.1 and 0.45, while the content
                // uses colors.error itself.
                long resultBackground = success ? colors.successContainer : a0.t_2.b(0.1F, errorColor);
                long successColor = colors.success;
                long resultBorder = success ? successColor : a0.t_2.b(0.45F, errorColor);
                long resultContent = success ? successColor : errorColor;
                j2_2.a(null, w.e_2.a(gap), resultBackground, 0L, 0.0F, 0.0F, Z.g_2.b(borderWidth, resultBorder),
                        P.f_2.b(1167344510, new ProxyCheckResult(probeResult, resultContent, colors), composer), composer, 12582912, 57);
            }
            composer.p(false);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, smallGap));
            z0.K_2 statusStyle = ((x2) composer.k(typographyLocal)).l;
            // Accent colour marks unsaved changes; otherwise the status text uses colors.header.
            long statusColor = state.isDirty ? accentColor : colors.header;
            r2.b(state.saveStatusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
        }
        // Both the skipped path and the drawn path return the same o1.x_2.a value.
        return o1.x_2.a;
    }
}
