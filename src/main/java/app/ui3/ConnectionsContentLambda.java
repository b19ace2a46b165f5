/*
 * Draws one of nine small UI fragments, chosen by caseId. Each fragment takes a scope receiver,
 * composerArg and a changed-flags integer, and returns o1.x_2.a. Every branch casts subject and
 * bundle to the types that branch expects, so the constructor arguments must match the caseId. For
 * example, case 2 needs a TrafficSnapshot subject and a BentoColors bundle, while case 5 needs
 * them the other way round. The branches emit buttons, badges, legend items, a chip, a checkbox
 * and headed columns with fixed Russian labels. Colours come from BentoColors and text styles from
 * the value read through E.y2.a.
 */
package app.ui3;

import android.content.Context;

import java.util.List;

import ru.obnoro.proxyswitcher.contracts.UiPreferences;

/**
 * Holds no mutable state; the three final fields set at construction decide every later call to d.
 */
public final class ConnectionsContentLambda implements B1.f_2 {
    /**
     * Selects the branch in d: values 0 to 7 pick a case, and any other value falls to the default
     * branch, which expects an UpdateState subject and a BentoColors bundle.
     */
    public final int caseId;
    /**
     * Second payload, which is a click action, a callback, a label string or BentoColors depending
     * on caseId; each branch shows the cast it applies.
     */
    public final Object bundle;
    /**
     * First payload, cast per branch to Context, BentoColors, TrafficSnapshot, ConnectionsUiState,
     * VpnSessionState, RulesEditorState, UiPreferences or UpdateState.
     */
    public final Object subject;

    /**
     * Shortcut for case 5, the routing-rules heading whose button runs action; colors becomes the
     * subject and action the bundle, matching the casts in that branch.
     */
    public ConnectionsContentLambda(B1.a action, app.bento.BentoColors colors) {
        caseId = 5;
        subject = colors;
        bundle = action;
    }

    /**
     * Nothing is checked here, so a payload of the wrong type only fails with ClassCastException
     * once d reaches the branch for caseId.
     */
    public ConnectionsContentLambda(Object subject, int caseId, Object bundle) {
        this.caseId = caseId;
        this.subject = subject;
        this.bundle = bundle;
    }

    /**
     * Each branch follows one pattern: cast the arguments, pass the receiver to C1.k_2.e with its
     * receiver label, then run the body unless the flag test says to skip, in which case
     * composer.M() is the only call. With the test (flags & 17) != 16, a value of 16 skips only
     * when composer.y() also returns true, while 17 or 0 always runs the body.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        // Compared with what composer.H() returns; a match means a new value must be built and
        // stored with composer.b0.
        H.W_2 empty = H.l_2.a;
        // Base modifier used by layouts that take no row-item modifier, and by the spacers built
        // from c_2.c(modifier, 2).
        T.n_2 modifier = T.n_2.a;
        Object extra = bundle;
        Object target = subject;
        switch (caseId) {
            case 0:
                r.P_2 flowRowScope = (r.P_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                C1.k_2.e(flowRowScope, "$this$FlowRow");
                // The receiver is checked here only when both bits under mask 6 are clear:
                // composer.f(flowRowScope) returning true adds 4, false adds 2. Example: flags 16
                // with f false gives 18, and 18 & 19 is 18, so the body is skipped if composer.y()
                // is true; with f true it gives 20, 20 & 19 is 16, and the body runs.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(flowRowScope) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.y()) {
                    composer.R(1781935619);
                    // True only when the bits under mask 14 equal 4, the value set above when
                    // composer.f(flowRowScope) returned true; together with composer.h(target) it
                    // decides whether the cached provider is rebuilt.
                    boolean scopeChanged = (intValue & 14) == 4;
                    boolean changed = composer.h(target) | scopeChanged;
                    Object cached = composer.H();
                    // The LazyApiProvider is rebuilt from the current scope and Context when
                    // either test fired or nothing was stored, then stored so later calls reuse it
                    // as the button's action.
                    if (changed || cached == empty) {
                        cached = new Y1.LazyApiProvider(flowRowScope, (Context) target);
                        composer.b0(cached);
                    }
                    B1.a openSources = (B1.a) cached;
                    // Closes the block opened by composer.R(1781935619); the two calls must stay
                    // paired around the cached lookup.
                    composer.p(false);
                    app.bento.AppComponents.button("Исходники sing-box (GPL)", openSources, null, false, false, null, composer, 6, 60);
                    // bundle is the action run by the close text link.
                    app.bento.AppComponents.clickableText("Закрыть", (B1.a) extra, null, false, false, null, composer, 6, 60);
                    break;
                } else {
                    composer.M();
                    break;
                }
            case 1:
                r.P_2 flowRowScope2 = (r.P_2) receiver;
                H.p_2 composer2 = (H.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                C1.k_2.e(flowRowScope2, "$this$FlowRow");
                // Unlike cases 0, 4 and 5, this branch never calls composer.f on the receiver, so
                // only the passed flags and composer.y() decide whether the body is skipped.
                if ((intValue2 & 17) != 16 || !composer2.y()) {
                    T.h_2 verticalAlignment = T.b_2.n;
                    r.d_2 arrangement = r.l_2.a;
                    // The row layout is built from r.i_2(14) and a vertical alignment; the result
                    // is written onto the new node below.
                    r.h0_2 rowPolicy = r.g0_2.b(new r.i_2(14), verticalAlignment, composer2, 54);
                    int keyHash2 = composer2.P_3;
                    H.n0 localMap2 = composer2.m();
                    T.q_2 materialized2 = T.a.d(composer2, modifier);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory2 = q0.j_2.b;
                    // Node setup order, repeated in cases 4, 5 and the default: composer.V(), then
                    // composer.l(nodeFactory2) when composer.O is true or composer.e0() otherwise,
                    // then the layout, local map and modifier are written with H.d_2.P. Children
                    // go after this and before composer.p(true), so moving a child outside that
                    // span takes it out of the row.
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.e0();
                    }
                    H.d_2.P(q0.j_2.f, composer2, rowPolicy);
                    H.d_2.P(q0.j_2.e, composer2, localMap2);
                    q0.h_2 setKeyHash2 = q0.j_2.g;
                    // The key hash is written only when composer.O is true or the stored value
                    // differs from keyHash2, so an equal stored value is not written again.
                    if (composer2.O || !C1.k_2.a(composer2.H(), Integer.valueOf(keyHash2))) {
                        A.q_2.q(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    H.d_2.P(q0.j_2.d, composer2, materialized2);
                    app.bento.BentoColors bentoColors = (app.bento.BentoColors) target;
                    // The two legend entries use colours b and x; their labels read download and
                    // upload.
                    screens.ProxyScreenKt.LegendItem(bentoColors.b, "Скачивание ↓", composer2, 48);
                    screens.ProxyScreenKt.LegendItem(bentoColors.x, "Отдача ↑", composer2, 48);
                    // Ends the row node; the text after it is emitted outside the row, using
                    // bundle as the label in colour d with style l.
                    composer2.p(true);
                    z0.K_2 textStyle = ((E.x2) composer2.k(E.y2.a)).l;
                    E.r2.b((String) extra, null, bentoColors.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    break;
                } else {
                    composer2.M();
                    break;
                }
            case 2:
                r.P_2 flowRowScope3 = (r.P_2) receiver;
                H.p_2 composer3 = (H.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                C1.k_2.e(flowRowScope3, "$this$FlowRow");
                if ((intValue3 & 17) != 16 || !composer3.y()) {
                    app.model.TrafficSnapshot trafficSnapshot = (app.model.TrafficSnapshot) target;
                    // Each rate text comes from A.q_2.h applied to an arrow prefix and
                    // formatBitrate of the bytes-per-second value. Download is drawn at size 16 in
                    // colour b with weight E0.l_2.i, upload at 13.5 in colour c with E0.l_2.h, so
                    // download is the larger of the two.
                    String downloadText = A.q_2.h("↓ ", app.ui2.PrimitiveDecoder.formatBitrate(trafficSnapshot.currentDownloadBytesPerSec));
                    long downloadFontSize = i0.c_2.E(16);
                    E0.l_2 downloadWeight = E0.l_2.i;
                    app.bento.BentoColors bentoColors2 = (app.bento.BentoColors) extra;
                    E.r2.b(downloadText, null, bentoColors2.b, downloadFontSize, null, downloadWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    String uploadText = A.q_2.h("↑ ", app.ui2.PrimitiveDecoder.formatBitrate(trafficSnapshot.currentUploadBytesPerSec));
                    long uploadFontSize = i0.c_2.D(13.5d);
                    E.r2.b(uploadText, null, bentoColors2.c, uploadFontSize, null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    break;
                } else {
                    composer3.M();
                    break;
                }
            case 3:
                s.c_2 itemScope = (s.c_2) receiver;
                H.p_2 composer4 = (H.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                C1.k_2.e(itemScope, "$this$item");
                if ((intValue4 & 17) != 16 || !composer4.y()) {
                    app.ui3.ConnectionsUiState uiState = (app.ui3.ConnectionsUiState) target;
                    boolean activeOnly = uiState.activeOnly;
                    // This keyed block caches the chip's click action, a2.v_2 built from
                    // onStateChange, the number 2 and uiState. The action is rebuilt when
                    // composer.f returns true for either input or nothing is stored.
                    composer4.R(896314290);
                    B1.c_2 onStateChange = (B1.c_2) extra;
                    boolean changed4 = composer4.f(onStateChange) | composer4.f(uiState);
                    Object cached4 = composer4.H();
                    if (changed4 || cached4 == empty) {
                        cached4 = new a2.v_2(onStateChange, 2, uiState);
                        composer4.b0(cached4);
                    }
                    composer4.p(false);
                    // The chip reads "active only", and its selected state follows
                    // uiState.activeOnly.
                    app.bento.AppComponents.chip("Только активные", activeOnly, (B1.a) cached4, null, false, composer4, 6, 24);
                    break;
                } else {
                    composer4.M();
                    break;
                }
            case 4:
                r.P_2 flowRowScope5 = (r.P_2) receiver;
                H.p_2 composer5 = (H.p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                C1.k_2.e(flowRowScope5, "$this$FlowRow");
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.f(flowRowScope5) ? 4 : 2;
                }
                if ((intValue5 & 19) != 18 || !composer5.y()) {
                    // Each child column takes the modifier from flowRowScope.b(false) instead of
                    // the plain base modifier.
                    T.q_2 rowItemModifier5 = flowRowScope5.b(false);
                    r.w_2 columnPolicy5 = r.u_2.a(r.l_2.c, T.b_2.p, composer5, 0);
                    int keyHash5 = composer5.P_3;
                    H.n0 localMap5 = composer5.m();
                    T.q_2 materialized5 = T.a.d(composer5, rowItemModifier5);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory5 = q0.j_2.b;
                    composer5.V();
                    if (composer5.O) {
                        composer5.l(nodeFactory5);
                    } else {
                        composer5.e0();
                    }
                    H.d_2.P(q0.j_2.f, composer5, columnPolicy5);
                    H.d_2.P(q0.j_2.e, composer5, localMap5);
                    q0.h_2 setKeyHash5 = q0.j_2.g;
                    if (composer5.O || !C1.k_2.a(composer5.H(), Integer.valueOf(keyHash5))) {
                        A.q_2.q(keyHash5, composer5, keyHash5, setKeyHash5);
                    }
                    H.d_2.P(q0.j_2.d, composer5, materialized5);
                    H.U0_2 typographyLocal = E.y2.a;
                    z0.K_2 textStyle2 = ((E.x2) composer5.k(typographyLocal)).e;
                    app.bento.BentoColors bentoColors3 = (app.bento.BentoColors) extra;
                    // The heading is drawn in colour c with style e, followed by a spacer and then
                    // the tagline in colour d with style k.
                    E.r2.b("Подключение", null, bentoColors3.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 6, 0, 65530);
                    r.e_2.b(composer5, androidx.compose.foundation.layout.c_2.c(modifier, 2));
                    z0.K_2 textStyle3 = ((E.x2) composer5.k(typographyLocal)).k;
                    E.r2.b("Ваши приложения. Ваши правила. Ваш защищённый маршрут.", null, bentoColors3.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer5, 6, 0, 65530);
                    // Closes the column before the badge, so the badge is emitted as a separate
                    // item in the row.
                    composer5.p(true);
                    int guardedCount = ((app.model.VpnSessionState) target).guardedServicesCount;
                    // The badge is drawn only for a positive guardedServicesCount; zero or
                    // negative counts show nothing. Its label comes from A.q_2.f applied to the
                    // count and the fixed text, and the icon, accent and border use colour b over
                    // background n.
                    if (guardedCount > 0) {
                        String guardedText = A.q_2.f(guardedCount, "Защита без прокси активна · ");
                        a0.t_2 iconColor = new a0.t_2(bentoColors3.b);
                        long accent = bentoColors3.b;
                        app.bento.AppComponents.textWithIcons(guardedText, null, iconColor, bentoColors3.n, accent, new a0.t_2(accent), composer5, 0, 2);
                        break;
                    }
                } else {
                    composer5.M();
                    break;
                }
                break;
            case 5:
                r.P_2 flowRowScope6 = (r.P_2) receiver;
                H.p_2 composer6 = (H.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                C1.k_2.e(flowRowScope6, "$this$FlowRow");
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.f(flowRowScope6) ? 4 : 2;
                }
                // Same column pattern as case 4, but here the colours come from subject and the
                // button action from bundle, matching the shortcut constructor.
                if ((intValue6 & 19) != 18 || !composer6.y()) {
                    T.q_2 rowItemModifier6 = flowRowScope6.b(false);
                    r.w_2 columnPolicy6 = r.u_2.a(r.l_2.c, T.b_2.p, composer6, 0);
                    int keyHash6 = composer6.P_3;
                    H.n0 localMap6 = composer6.m();
                    T.q_2 materialized6 = T.a.d(composer6, rowItemModifier6);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory6 = q0.j_2.b;
                    composer6.V();
                    if (composer6.O) {
                        composer6.l(nodeFactory6);
                    } else {
                        composer6.e0();
                    }
                    H.d_2.P(q0.j_2.f, composer6, columnPolicy6);
                    H.d_2.P(q0.j_2.e, composer6, localMap6);
                    q0.h_2 setKeyHash6 = q0.j_2.g;
                    if (composer6.O || !C1.k_2.a(composer6.H(), Integer.valueOf(keyHash6))) {
                        A.q_2.q(keyHash6, composer6, keyHash6, setKeyHash6);
                    }
                    H.d_2.P(q0.j_2.d, composer6, materialized6);
                    H.U0_2 typographyLocal2 = E.y2.a;
                    z0.K_2 textStyle4 = ((E.x2) composer6.k(typographyLocal2)).e;
                    app.bento.BentoColors bentoColors4 = (app.bento.BentoColors) target;
                    E.r2.b("Правила маршрутизации", null, bentoColors4.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer6, 6, 0, 65530);
                    r.e_2.b(composer6, androidx.compose.foundation.layout.c_2.c(modifier, 2));
                    z0.K_2 textStyle5 = ((E.x2) composer6.k(typographyLocal2)).k;
                    E.r2.b("Укажите приложения и сайты, которые должны работать через прокси. Всё остальное пойдёт напрямую.", null, bentoColors4.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer6, 6, 0, 65530);
                    composer6.p(true);
                    // The library button comes after the column closes, as its own row item, and
                    // runs bundle.
                    app.bento.AppComponents.button("Готовая Библиотека →", (B1.a) extra, null, false, false, null, composer6, 6, 60);
                    break;
                } else {
                    composer6.M();
                    break;
                }
            case 6:
                r.P_2 flowRowScope7 = (r.P_2) receiver;
                H.p_2 composer7 = (H.p_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                C1.k_2.e(flowRowScope7, "$this$FlowRow");
                if ((intValue7 & 17) != 16 || !composer7.y()) {
                    // Unlike the other keyed blocks, this one wraps a conditional badge rather
                    // than a cached value; composer.p(false) closes it whether or not the badge
                    // was drawn.
                    composer7.R(-1419999321);
                    app.ui3.RulesEditorState rulesEditorState = (app.ui3.RulesEditorState) target;
                    // The Telegram preset badge appears only while telegramEnabled is true; its
                    // border colour comes from a0.t_2.b applied to 0.4f and accent b.
                    if (rulesEditorState.telegramEnabled) {
                        long presetBackground = ((app.bento.BentoColors) extra).n;
                        long presetAccent = ((app.bento.BentoColors) extra).b;
                        a0.t_2 presetBorder = new a0.t_2(a0.t_2.b(0.4f, presetAccent));
                        app.bento.AppComponents.textWithIcons("Пресет Telegram активен", null, null, presetBackground, presetAccent, presetBorder, composer7, 6, 6);
                    }
                    composer7.p(false);
                    List savedRules = rulesEditorState.preservedWindowsApps;
                    // An empty preservedWindowsApps list draws nothing. Otherwise the badge shows
                    // the list size with the Windows rules label, over background z with border m.
                    if (!savedRules.isEmpty()) {
                        String savedText = A.q_2.f(savedRules.size(), "Сохранено правил Windows (.exe): ");
                        long savedBackground = ((app.bento.BentoColors) extra).z;
                        a0.t_2 savedBorder = new a0.t_2(((app.bento.BentoColors) extra).m);
                        app.bento.AppComponents.textWithIcons(savedText, null, null, savedBackground, ((app.bento.BentoColors) extra).d, savedBorder, composer7, 0, 6);
                        break;
                    }
                } else {
                    composer7.M();
                    break;
                }
                break;
            case 7:
                r.x_2 columnScope = (r.x_2) receiver;
                H.p_2 composer8 = (H.p_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                // The receiver here is a column scope labelled as a BentoCard body, not a row
                // scope.
                C1.k_2.e(columnScope, "$this$BentoCard");
                if ((intValue8 & 17) != 16 || !composer8.y()) {
                    // The checked state is read from getSuppressIpv6Dns on the UiPreferences
                    // subject on each call, and toggling goes to the bundle callback.
                    app.bento.AppComponents.labeledCheckbox("Подавлять IPv6 DNS (AAAA) для выбранных правил", ((UiPreferences) target).getSuppressIpv6Dns(), (B1.c_2) extra, null, "Помогает приложениям и браузерам сразу использовать защищённый IPv4-маршрут через прокси, не пытаясь обращаться к выбранным сайтам по прямому IPv6.", false, composer8, 24582, 40);
                    break;
                } else {
                    composer8.M();
                    break;
                }
            default:
                // Reached for caseId values other than 0 to 7. It builds the About column with the
                // plain base modifier, then emits a version badge outside that column.
                r.P_2 flowRowScope9 = (r.P_2) receiver;
                H.p_2 composer9 = (H.p_2) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                C1.k_2.e(flowRowScope9, "$this$FlowRow");
                if ((intValue9 & 17) != 16 || !composer9.y()) {
                    r.w_2 columnPolicy9 = r.u_2.a(r.l_2.c, T.b_2.p, composer9, 0);
                    int keyHash9 = composer9.P_3;
                    H.n0 localMap9 = composer9.m();
                    T.q_2 materialized9 = T.a.d(composer9, modifier);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory9 = q0.j_2.b;
                    composer9.V();
                    if (composer9.O) {
                        composer9.l(nodeFactory9);
                    } else {
                        composer9.e0();
                    }
                    H.d_2.P(q0.j_2.f, composer9, columnPolicy9);
                    H.d_2.P(q0.j_2.e, composer9, localMap9);
                    q0.h_2 setKeyHash9 = q0.j_2.g;
                    if (composer9.O || !C1.k_2.a(composer9.H(), Integer.valueOf(keyHash9))) {
                        A.q_2.q(keyHash9, composer9, keyHash9, setKeyHash9);
                    }
                    H.d_2.P(q0.j_2.d, composer9, materialized9);
                    H.U0_2 typographyLocal3 = E.y2.a;
                    z0.K_2 textStyle6 = ((E.x2) composer9.k(typographyLocal3)).h;
                    app.bento.BentoColors bentoColors5 = (app.bento.BentoColors) extra;
                    E.r2.b("О программе", null, bentoColors5.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle6, composer9, 6, 0, 65530);
                    r.e_2.b(composer9, androidx.compose.foundation.layout.c_2.c(modifier, 2));
                    z0.K_2 textStyle7 = ((E.x2) composer9.k(typographyLocal3)).l;
                    // The title, spacer and this app line sit inside the column; composer.p(true)
                    // below closes it.
                    E.r2.b("ProxySwitcher 1.0.1 · Ядро sing-box 1.14.3", null, bentoColors5.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle7, composer9, 0, 0, 65530);
                    composer9.p(true);
                    app.model.UpdateState updateState = (app.model.UpdateState) target;
                    // The badge text comes from A.q_2.h applied to a fixed prefix and
                    // updateState.installedVersion, drawn in colour c over z with border m.
                    String versionText = A.q_2.h("Версия ", updateState.installedVersion);
                    a0.t_2 versionBorder = new a0.t_2(bentoColors5.m);
                    app.bento.AppComponents.textWithIcons(versionText, null, null, bentoColors5.z, bentoColors5.c, versionBorder, composer9, 0, 6);
                    break;
                } else {
                    composer9.M();
                    break;
                }
        }
        // Every branch returns the same o1.x_2.a value, including the branches that only call
        // composer.M().
        return o1.x_2.a;
    }
}
