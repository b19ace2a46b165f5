/*
 * Compose screen code for a connection monitor. MonitorContent filters the raw ConnectionRecord
 * list by route filter, active flag and search query. It then either filters the supplied
 * AppConnectionGroup list or rebuilds groups from the filtered records, counts connected records,
 * and hands all of it to a ProxyListContent callback. AppGroupRow, ConnectionRow and SectionTitle
 * draw one row or a title button, and matchesMode is the shared route test behind both the filters
 * and the group summaries. Each composable packs three-bit slots per parameter into its changed
 * ints, uses them to decide whether to skip drawing, and recomputes derived values only when an
 * input check reports a change or the stored value equals H.l_2.a. It finally stores a lambda
 * holding its original arguments in the scope returned by composer.s().
 */
package app.proxy.ui;

import kotlin.NoWhenBranchMatchedException;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.map.route.CountryActionContent;
import app.model.AppConnectionGroup;
import app.model.ConnectionRecord;
import app.model.RouteFilter;
import app.model.TrafficSnapshot;
import app.ui3.ProxyDetailContent;
import app.ui3.ProxyStatusContent;
import app.ui3.ConnectionsUiState;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members; being abstract, it cannot be instantiated with new.
 */
public abstract class MonitorScreenKt {

    /**
     * Lists the three RouteFilter values with ProxyOnly first, then All, then DirectOnly;
     * matchesMode works on ordinals, so this list order is independent of it.
     */
    public static final List FilterModes = p1.m_2.y0(new RouteFilter[]{RouteFilter.ProxyOnly, RouteFilter.All, RouteFilter.DirectOnly});

    /**
     * Draws one app group inside a surface with 14-unit insets, delegating the body to
     * ProxyInfoContent. In changed, bits 0-2 describe group and bits 3-5 describe onClick.
     */
    public static final void AppGroupRow(final AppConnectionGroup group, final B1.a onClick, H.p_2 composer, final int changed) {
        composer.T(2128234316);
        int iChanged = changed;
        // When the caller left group's slot at zero, it becomes 4 or 2 depending on
        // composer.f(group); onClick's slot gets 32 or 16 the same way.
        if ((iChanged & 6) == 0) {
            iChanged |= composer.f(group) ? 4 : 2;
        }
        if ((iChanged & 48) == 0) {
            iChanged |= composer.h(onClick) ? 32 : 16;
        }
        // Mask 19 covers bit 0, bit 1 of group's slot and bit 4 of onClick's slot. With group
        // giving 2 and onClick giving 16, 18 & 19 is 18, so drawing may be skipped. If group gives
        // 4, the result is 16 and the row is drawn.
        if ((iChanged & 19) == 18 && composer.y()) {
            composer.M();
        } else {
            BentoColors colors = (BentoColors) composer.k(AppComponents.ColorsLocal);
            // The icon flag is false when packageName passes the p0 test or when C1.k_2.a holds
            // against the fixed package string. It is passed on to ProxyInfoContent together with
            // onClick.
            boolean showAndroidIcon = !K1.p_2.p0(group.packageName) && !C1.k_2.a(group.packageName, "com.example.app");
            float inset = 14;
            r.c0_2 padding = new r.c0_2(inset, inset, inset, inset);
            AppComponents.surface$default(null, 0L, 0L, 0.0f, 0.0f, padding, null, P.f_2.b(584686624, new ProxyInfoContent(group, colors, showAndroidIcon, onClick, 1), composer), composer, 12779520, 95);
        }
        // The scope's d field receives a ProxyDetailContent built from the caller's original
        // changed value, not iChanged, with discriminator 1. SectionTitle uses the same class with
        // 2.
        H.s0 scope = composer.s();
        if (scope != null) {
            scope.d = new ProxyDetailContent(group, onClick, changed, 1);
        }
    }

    /**
     * Draws one connection. It derives three stored strings (start time, host, route label) and
     * two flags, then passes them with all three callbacks to ProfileCardContent. Slots in changed
     * are connection at bits 0-2, onClick at 3-5, onChange at 6-8 and onRemove at 9-11.
     */
    public static final void ConnectionRow(final ConnectionRecord connection, final B1.a onClick, final B1.c_2 onChange, final B1.a onRemove, H.p_2 composer, final int changed) {
        composer.T(-1798410299);
        int iChanged = changed;
        if ((iChanged & 6) == 0) {
            iChanged |= composer.f(connection) ? 4 : 2;
        }
        if ((iChanged & 48) == 0) {
            iChanged |= composer.h(onClick) ? 32 : 16;
        }
        if ((iChanged & 384) == 0) {
            iChanged |= composer.h(onChange) ? 256 : 128;
        }
        if ((iChanged & 3072) == 0) {
            iChanged |= composer.h(onRemove) ? 2048 : 1024;
        }
        // 1171 tests bit 0 plus bits 1, 4, 7 and 10, one per slot. Only when all four slots hold
        // their 2/16/128/1024 values and composer.y() is true is drawing skipped.
        if ((iChanged & 1171) == 1170 && composer.y()) {
            composer.M();
        } else {
            BentoColors colors = (BentoColors) composer.k(AppComponents.ColorsLocal);
            long startedEpochMillis = connection.startedEpochMillis;
            // Each derived value sits between its own composer.R key and composer.p(false), so the
            // time, host and route values are kept apart.
            composer.R(-1575426721);
            boolean changedInstance = composer.e(startedEpochMillis);
            Object cachedTime = composer.H();
            // The time string is rebuilt only when composer.e reports startedEpochMillis changed
            // or the stored value equals H.l_2.a; otherwise the string stored earlier through b0
            // is reused.
            if (changedInstance || cachedTime == H.l_2.a) {
                // Uses the default locale and time zone. For example, 3723000 ms in a UTC zone
                // gives 01:02:03, because 3723 s is 1 h 2 min 3 s.
                String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(connection.startedEpochMillis));
                cachedTime = time;
                composer.b0(time);
            }
            String timeString = (String) cachedTime;
            composer.p(false);
            composer.R(-1575421355);
            boolean changedEmpty = composer.f(connection.targetHost) | composer.f(connection.target);
            Object cachedHost = composer.H();
            if (changedEmpty || cachedHost == H.l_2.a) {
                // Uses target whenever the p0 test holds for targetHost, otherwise targetHost; the
                // chosen text then goes through I0.
                String source = K1.p_2.p0(connection.targetHost) ? connection.target : connection.targetHost;
                String hostCandidate = K1.p_2.I0(source).toString();
                // The host starts as an empty string and stays empty unless every check below
                // accepts the candidate, so an empty host is a normal result for the card.
                cachedHost = "";
                if (hostCandidate.length() != 0 && !K1.w_2.a0(hostCandidate, "[", false)) {
                    // A candidate in which f0 finds ':' is passed through G0 before the dot test
                    // runs.
                    if (K1.p_2.f0(hostCandidate, ':')) {
                        hostCandidate = K1.p_2.G0(hostCandidate);
                    }
                    // only dotted names with a non-digit are kept; bare IPs and single labels give ""
                    if (K1.p_2.f0(hostCandidate, '.')) {
                        // The scan stops at the first character that is neither a digit nor a dot.
                        // For 1.2.3.a it stops at index 6 and keeps the whole candidate.
                        for (int index = 0; index < hostCandidate.length(); index++) {
                            char cCharAt = hostCandidate.charAt(index);
                            if (!Character.isDigit(cCharAt) && cCharAt != '.') {
                                cachedHost = hostCandidate;
                                break;
                            }
                        }
                    }
                }
                composer.b0(cachedHost);
            }
            String host = (String) cachedHost;
            composer.p(false);
            // Same icon rule as AppGroupRow, but written with equals on packageName against the
            // fixed package string.
            boolean showAndroidIcon = !K1.p_2.p0(connection.packageName) && !connection.packageName.equals("com.example.app");
            composer.R(-1575412378);
            boolean changedInstance2 = composer.f(connection.route) | composer.f(connection.routeDisplay);
            Object cachedRoute = composer.H();
            // The label is recomputed only when route or routeDisplay reports a change. A
            // routeDisplay failing the p0 test is used as is, and only otherwise is a label built
            // from route.
            if (changedInstance2 || cachedRoute == H.l_2.a) {
                String label = connection.routeDisplay;
                if (K1.p_2.p0(label)) {
                    final String route = connection.route;
                    // Proxy tests come first, so a route that passes U with "nl" or e0 with
                    // "proxy" becomes "● Прокси" (proxy) before any other word is checked.
                    if (!K1.w_2.U(route, "nl") && !K1.p_2.e0(route, "proxy", true)) {
                        // Only an exact, case-insensitive match counts here: DIRECT gives "○
                        // Напрямую" (direct), while direct-2 falls through and is shown raw.
                        if (route.equalsIgnoreCase("direct")) {
                            label = "○ Напрямую";
                        } else if (route.equalsIgnoreCase("reject")) {
                            label = "■ Блокировка";
                        } else if (K1.p_2.p0(route)) {
                            label = "Не определён";
                        } else {
                            label = route;
                        }
                    } else {
                        label = "● Прокси";
                    }
                }
                cachedRoute = label;
                composer.b0(cachedRoute);
            }
            String route2 = (String) cachedRoute;
            composer.p(false);
            // Both flags look at the label and at the raw route. A caller-supplied routeDisplay
            // that passes the e0 test can therefore mark the row as proxy or blocked even when
            // route names neither; both flags may be true together.
            boolean isProxy = K1.p_2.e0(route2, "Прокси", true) || K1.w_2.U(connection.route, "nl");
            boolean isBlocked = K1.p_2.e0(route2, "Блок", true) || K1.w_2.U(connection.route, "reject");
            float inset = 13;
            r.c0_2 padding = new r.c0_2(inset, inset, inset, inset);
            AppComponents.surface$default(null, 0L, 0L, 0.0f, 0.0f, padding, null, P.f_2.b(-464413543, new ProfileCardContent(connection, colors, showAndroidIcon, host, route2, isBlocked, isProxy, timeString, onRemove, onClick, onChange), composer), composer, 12779520, 95);
        }
        H.s0 scope = composer.s();
        if (scope != null) {
            // Captures the caller's original changed value, like the other rows.
            scope.d = new ProxyStatusContent(connection, onClick, onChange, onRemove, changed);
        }
    }

    /**
     * changed holds three-bit slots for the first ten parameters (connections at bits 0-2 through
     * onActiveOnlyChange at 27-29). changed1 holds the remaining six, onSearchQueryChange at bits
     * 0-2 through modifier at 15-17.
     */
    public static final void MonitorContent(final List connections, final List appGroups, final TrafficSnapshot traffic, final String monitorStatusText, final boolean isPaused, final ConnectionsUiState uiState, final B1.a onEnsureDefaultProxyFilter, final B1.c_2 onViewModeChange, final B1.c_2 onRouteFilterChange, final B1.c_2 onActiveOnlyChange, final B1.c_2 onSearchQueryChange, final B1.a onTogglePaused, final B1.e_2 onAddAppToProxy, final B1.c_2 onAddDomainToProxy, final B1.c_2 onCopiedNotice, T.q_2 modifier, H.p_2 composer, final int changed, final int changed1) {
        // Every reference argument except modifier goes through C1.k_2.e with its parameter name
        // before any composer call.
        C1.k_2.e(connections, "connections");
        C1.k_2.e(appGroups, "appGroups");
        C1.k_2.e(traffic, "traffic");
        C1.k_2.e(monitorStatusText, "monitorStatusText");
        C1.k_2.e(uiState, "uiState");
        C1.k_2.e(onEnsureDefaultProxyFilter, "onEnsureDefaultProxyFilter");
        C1.k_2.e(onViewModeChange, "onViewModeChange");
        C1.k_2.e(onRouteFilterChange, "onRouteFilterChange");
        C1.k_2.e(onActiveOnlyChange, "onActiveOnlyChange");
        C1.k_2.e(onSearchQueryChange, "onSearchQueryChange");
        C1.k_2.e(onTogglePaused, "onTogglePaused");
        C1.k_2.e(onAddAppToProxy, "onAddAppToProxy");
        C1.k_2.e(onAddDomainToProxy, "onAddDomainToProxy");
        C1.k_2.e(onCopiedNotice, "onCopiedNotice");
        composer.T(-2058203106);
        int iChanged = changed;
        if ((changed & 6) == 0) {
            iChanged |= composer.h(connections) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            iChanged |= composer.h(appGroups) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            iChanged |= composer.h(traffic) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            iChanged |= composer.f(monitorStatusText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // isPaused is the only parameter checked through composer.g; the lists, traffic and
            // lambdas use composer.h, and the strings, uiState and modifier use composer.f.
            iChanged |= composer.g(isPaused) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            iChanged |= composer.f(uiState) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            iChanged |= composer.h(onEnsureDefaultProxyFilter) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            iChanged |= composer.h(onViewModeChange) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            iChanged |= composer.h(onRouteFilterChange) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            iChanged |= composer.h(onActiveOnlyChange) ? 536870912 : 268435456;
        }
        int iChanged1 = changed1;
        if ((changed1 & 6) == 0) {
            iChanged1 |= composer.h(onSearchQueryChange) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            iChanged1 |= composer.h(onTogglePaused) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            iChanged1 |= composer.h(onAddAppToProxy) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            iChanged1 |= composer.h(onAddDomainToProxy) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            iChanged1 |= composer.h(onCopiedNotice) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            iChanged1 |= composer.f(modifier) ? 131072 : 65536;
        }
        // 306783378 sets bit 1 of each of the ten slots in iChanged, and 74898 does the same for
        // the six slots in iChanged1; the extra bit 0 in each mask must be clear. Skipping
        // therefore needs all sixteen slots in their no-change state and composer.y() true.
        if ((iChanged & 306783379) == 306783378 && (iChanged1 & 74899) == 74898 && composer.y()) {
            composer.M();
        } else {
            final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            final BentoColors colors = (BentoColors) composer.k(AppComponents.ColorsLocal);
            kotlin.Unit unit = o1.x_2.a;
            composer.R(-1160565062);
            // True only when bits 19-21 of iChanged equal 1048576, the value written when
            // composer.h reported a change for onEnsureDefaultProxyFilter; 524288 gives false, and
            // the stored ActionInvoker is reused.
            boolean changedInstance = (3670016 & iChanged) == 1048576;
            Object ensureEffect = composer.H();
            if (changedInstance || ensureEffect == H.l_2.a) {
                ensureEffect = new ActionInvoker(onEnsureDefaultProxyFilter, null);
                composer.b0(ensureEffect);
            }
            composer.p(false);
            // The key passed with the invoker is the constant o1.x_2.a, so only the invoker object
            // can differ between calls.
            H.d_2.e((B1.e_2) ensureEffect, composer, unit);
            composer.R(-1160561768);
            // The filtered list is rebuilt when connections, routeFilter, activeOnly or
            // searchQuery reports a change; the I0 result for the query is computed once per
            // rebuild, not once per record.
            boolean changedInstance2 = composer.f(connections) | composer.f(uiState.routeFilter) | composer.g(uiState.activeOnly) | composer.f(uiState.searchQuery);
            Object cachedConnections = composer.H();
            if (changedInstance2 || cachedConnections == H.l_2.a) {
                final String query = K1.p_2.I0(uiState.searchQuery).toString();
                ArrayList arrayList = new ArrayList();
                for (Object obj : connections) {
                    ConnectionRecord record = (ConnectionRecord) obj;
                    // A record must pass matchesMode for the current filter, and when activeOnly
                    // is on it must also report isConnected().
                    if (matchesMode(record, uiState.routeFilter) && (!uiState.activeOnly || record.isConnected())) {
                        // An empty query keeps every record that passed the checks above.
                        // Otherwise a record survives when any of its seven text fields passes e0
                        // against the query; the continue skips it.
                        if (query.length() != 0) {
                            if (!K1.p_2.e0(record.appLabel, query, true) && !K1.p_2.e0(record.packageName, query, true) && !K1.p_2.e0(record.target, query, true) && !K1.p_2.e0(record.targetHost, query, true) && !K1.p_2.e0(record.routeDisplay, query, true) && !K1.p_2.e0(record.state, query, true) && !K1.p_2.e0(record.detail, query, true)) {
                                continue;
                            }
                        }
                        arrayList.add(obj);
                    }
                }
                cachedConnections = arrayList;
                composer.b0(cachedConnections);
            }
            final List filteredConnections = (List) cachedConnections;
            composer.p(false);
            composer.R(-1160531519);
            // This also depends on filteredConnections, because the rebuild branch groups the
            // filtered records rather than the raw list.
            boolean changedInstance3 = composer.f(connections) | composer.f(filteredConnections) | composer.f(appGroups) | composer.f(uiState.routeFilter) | composer.g(uiState.activeOnly) | composer.f(uiState.searchQuery);
            Object cachedGroups = composer.H();
            if (changedInstance3 || cachedGroups == H.l_2.a) {
                // The supplied appGroups are used only when the raw connections list is empty. If
                // any connection exists, groups are rebuilt from filteredConnections and appGroups
                // is not read.
                if (connections.isEmpty()) {
                    String query2 = K1.p_2.I0(uiState.searchQuery).toString();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : appGroups) {
                        AppConnectionGroup groupItem = (AppConnectionGroup) obj2;
                        // Mirrors matchesMode by ordinal: 0 accepts every group, 1 tests
                        // routesSummary for "Прокси", 2 tests it for "Напрямую", and any other
                        // ordinal throws NoWhenBranchMatchedException.
                        int ordinal = uiState.routeFilter.ordinal();
                        boolean modeMatch;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    modeMatch = K1.p_2.e0(groupItem.routesSummary, "Напрямую", true);
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                modeMatch = K1.p_2.e0(groupItem.routesSummary, "Прокси", true);
                            }
                        } else {
                            modeMatch = true;
                        }
                        // With activeOnly on, only groups whose activeCount is above zero stay, so
                        // a group with activeCount 0 is dropped.
                        if ((!uiState.activeOnly || groupItem.activeCount > 0) && modeMatch) {
                            if (query2.length() != 0) {
                                // Only appLabel, packageName and routesSummary are matched here,
                                // fewer fields than the per-record search uses.
                                if (!K1.p_2.e0(groupItem.appLabel, query2, true) && !K1.p_2.e0(groupItem.packageName, query2, true) && !K1.p_2.e0(groupItem.routesSummary, query2, true)) {
                                    continue;
                                }
                            }
                            arrayList2.add(obj2);
                        }
                    }
                    // The result of p1.l_2.X0 with ItemOrderComparator(0) becomes the stored list;
                    // the rebuild branch passes discriminator 1 instead.
                    cachedGroups = p1.l_2.X0(arrayList2, new ItemOrderComparator(0));
                } else {
                    // group by package, falling back to the app label, then to a system bucket
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object obj3 : filteredConnections) {
                        ConnectionRecord record = (ConnectionRecord) obj3;
                        String packageName = record.packageName;
                        if (K1.p_2.p0(packageName)) {
                            // For example, an empty packageName with appLabel Files files the
                            // record under Files. LinkedHashMap keeps keys in first-seen order,
                            // and every bucket gets at least one record as soon as it is created.
                            packageName = K1.p_2.p0(record.appLabel) ? "__system__" : record.appLabel;
                        }
                        Object bucket = linkedHashMap.get(packageName);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            linkedHashMap.put(packageName, bucket);
                        }
                        ((List) bucket).add(obj3);
                    }
                    // Produces exactly one AppConnectionGroup per key, so the list is sized to the
                    // key count.
                    ArrayList arrayList3 = new ArrayList(linkedHashMap.size());
                    Iterator it = linkedHashMap.entrySet().iterator();
                    while (it.hasNext()) {
                        List groupConnections = (List) ((Map.Entry) it.next()).getValue();
                        // The record p1.l_2.L0 picks from the bucket supplies the group's
                        // packageName, appLabel and fallback routeDisplay.
                        ConnectionRecord first = (ConnectionRecord) p1.l_2.L0(groupConnections);
                        // Each loop stops at the first record that matchesMode accepts, using
                        // ProxyOnly here and DirectOnly next.
                        boolean hasProxy = false;
                        for (Object element : groupConnections) {
                            if (matchesMode((ConnectionRecord) element, RouteFilter.ProxyOnly)) {
                                hasProxy = true;
                                break;
                            }
                        }
                        boolean hasDirect = false;
                        for (Object element : groupConnections) {
                            if (matchesMode((ConnectionRecord) element, RouteFilter.DirectOnly)) {
                                hasDirect = true;
                                break;
                            }
                        }
                        String routeSummary;
                        // A bucket with one proxy and one direct record gets "Прокси + Напрямую",
                        // which contains both words, so the group filter above accepts it under
                        // either mode. A bucket with neither uses the picked record's
                        // routeDisplay, or "Блокировка" (blocking) when that fails p0.
                        if (hasProxy && hasDirect) {
                            routeSummary = "Прокси + Напрямую";
                        } else if (hasProxy) {
                            routeSummary = "● Прокси";
                        } else if (hasDirect) {
                            routeSummary = "○ Напрямую";
                        } else {
                            String routeDisplay = first.routeDisplay;
                            routeSummary = K1.p_2.p0(routeDisplay) ? "Блокировка" : routeDisplay;
                        }
                        String packageName2 = first.packageName;
                        String appLabel = first.appLabel;
                        // Label fallback runs appLabel, then packageName, then "Система" (system).
                        String appLabel2 = K1.p_2.p0(appLabel) ? first.packageName : appLabel;
                        String appLabel3 = K1.p_2.p0(appLabel2) ? "Система" : appLabel2;
                        int activeCountForGroup = 0;
                        for (Object element : groupConnections) {
                            // The < 0 test catches the count wrapping past Integer.MAX_VALUE. In
                            // that case p1.m_2.B0() is called and throw null raises a
                            // NullPointerException.
                            if (((ConnectionRecord) element).isConnected() && ++activeCountForGroup < 0) {
                                p1.m_2.B0();
                                throw null;
                            }
                        }
                        int totalCountForGroup = groupConnections.size();
                        long receivedTotal = 0L;
                        for (Object element : groupConnections) {
                            long received = ((ConnectionRecord) element).receivedBytes;
                            // Negative byte counts are clamped to zero so they cannot lower the
                            // total: received values 500, -1 and 200 sum to 700. The long sums
                            // have no overflow check.
                            if (received < 0L) {
                                received = 0L;
                            }
                            receivedTotal = received + receivedTotal;
                        }
                        long sentTotal = 0L;
                        for (Object element : groupConnections) {
                            long sent = ((ConnectionRecord) element).sentBytes;
                            if (sent < 0L) {
                                sent = 0L;
                            }
                            sentTotal = sent + sentTotal;
                        }
                        arrayList3.add(new AppConnectionGroup(packageName2, appLabel3, routeSummary, activeCountForGroup, totalCountForGroup, receivedTotal, sentTotal));
                    }
                    cachedGroups = p1.l_2.X0(arrayList3, new ItemOrderComparator(1));
                }
                composer.b0(cachedGroups);
            }
            final List filteredAppGroups = (List) cachedGroups;
            composer.p(false);
            composer.R(-1160494219);
            // Counts connected records in the unfiltered connections list, so the number ignores
            // the route filter, activeOnly and the search query.
            boolean changedInstance4 = composer.f(connections);
            Object cachedActiveCount = composer.H();
            if (changedInstance4 || cachedActiveCount == H.l_2.a) {
                int activeCount = 0;
                for (Object element : connections) {
                    if (((ConnectionRecord) element).isConnected() && ++activeCount < 0) {
                        p1.m_2.B0();
                        throw null;
                    }
                }
                cachedActiveCount = Integer.valueOf(activeCount);
                composer.b0(cachedActiveCount);
            }
            final int activeConnectionCount = ((Number) cachedActiveCount).intValue();
            composer.p(false);
            T.q_2 modifierE = modifier.e(androidx.compose.foundation.layout.c_2.c);
            // Horizontal-looking 16 and vertical-looking 14 values alternate around the list, and
            // items are spaced 10 apart by spacing.
            r.c0_2 contentPadding = new r.c0_2(Float.valueOf(16), Float.valueOf(14), Float.valueOf(16), Float.valueOf(14));
            r.d_2 alignment = r.l_2.a;
            r.i_2 spacing = new r.i_2(10);
            composer.R(-1160476814);
            // Each mask test compares bits of iChanged or iChanged1 with the value written when
            // that parameter's own check reported a change, for example 2048 for monitorStatusText
            // or 4 for onSearchQueryChange. The derived lists, traffic, colors, context and the
            // count are checked through composer calls.
            boolean changedInstance5 = (iChanged & 234881024) == 67108864 | ((iChanged & 7168) == 2048 | composer.f(colors) | (iChanged & 57344) == 16384 | (iChanged1 & 112) == 32 | composer.h(traffic) | (iChanged & 458752) == 131072 | (iChanged & 29360128) == 8388608 | (iChanged & 1879048192) == 536870912) | (iChanged1 & 14) == 4 | composer.h(filteredConnections) | composer.h(filteredAppGroups) | composer.h(connections) | composer.d(activeConnectionCount) | (iChanged1 & 896) == 256;
            boolean changedInstance6 = changedInstance5 | (iChanged1 & 7168) == 2048 | composer.h(context) | (iChanged1 & 57344) == 16384;
            Object contentCallback = composer.H();
            if (changedInstance6 || contentCallback == H.l_2.a) {
                // The callback gets both the filtered and the raw lists plus the connected count;
                // onEnsureDefaultProxyFilter and modifier are not among its arguments.
                contentCallback = new ProxyListContent(uiState, filteredConnections, filteredAppGroups, traffic, isPaused, onTogglePaused, colors, monitorStatusText, onViewModeChange, onActiveOnlyChange, onRouteFilterChange, onSearchQueryChange, connections, activeConnectionCount, onAddAppToProxy, onAddDomainToProxy, context, onCopiedNotice);
                composer.b0(contentCallback);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) contentCallback;
            composer.p(false);
            Z.g_2.h(modifierE, null, contentPadding, false, spacing, null, null, false, content, composer, 24960, 234);
        }
        H.s0 scope = composer.s();
        if (scope != null) {
            // Captures the original changed and changed1, with modifier cast to
            // modifiers.Modifier, so these arguments are kept as they were passed in.
            scope.d = new ProxyScreenLambda(connections, appGroups, traffic, monitorStatusText, isPaused, uiState, onEnsureDefaultProxyFilter, onViewModeChange, onRouteFilterChange, onActiveOnlyChange, onSearchQueryChange, onTogglePaused, onAddAppToProxy, onAddDomainToProxy, onCopiedNotice, (modifiers.Modifier) modifier, changed, changed1);
        }
    }

    /**
     * Draws a title inside a button-like element that calls onClick; title sits in bits 0-2 of
     * changed and onClick in bits 3-5.
     */
    public static final void SectionTitle(final String title, final B1.a onClick, H.p_2 composer, final int changed) {
        composer.T(-68655260);
        int iChanged = changed;
        if ((iChanged & 6) == 0) {
            iChanged |= composer.f(title) ? 4 : 2;
        }
        if ((iChanged & 48) == 0) {
            iChanged |= composer.h(onClick) ? 32 : 16;
        }
        if ((iChanged & 19) == 18 && composer.y()) {
            composer.M();
        } else {
            final BentoColors colors = (BentoColors) composer.k(AppComponents.ColorsLocal);
            // The fill is colors.navSelected, and colors.accent goes through a0.t_2.b with 0.55.
            // The flags expression shifts onClick's slot down and keeps bits 1-3: a changed
            // onClick (32) gives 4 and an unchanged one (16) gives 2.
            E.j2_2.b(onClick, null, false, w.e_2.a(8), colors.navSelected, 0L, 0.0f, Z.g_2.b(1, a0.t_2.b(0.55f, colors.accent)), null, P.f_2.b(-31053905, new CountryActionContent(colors, title, 1), composer), composer, (iChanged >> 3) & 14, 742);
        }
        H.s0 scope = composer.s();
        if (scope != null) {
            scope.d = new ProxyDetailContent(title, onClick, changed, 2);
        }
    }

    /**
     * Works by ordinal: 0 accepts every record, 1 tests route with U for "nl" or e0 for "proxy",
     * or routeDisplay for "Прокси", and 2 tests route with U for "direct" or routeDisplay for
     * "Напрямую". The labels built in ConnectionRow and the group summaries must keep these words
     * for filtering to agree with what is shown.
     */
    public static final boolean matchesMode(ConnectionRecord connection, RouteFilter mode) {
        switch (mode.ordinal()) {
            case 0:
                return true;
            case 1:
                return K1.w_2.U(connection.route, "nl") || K1.p_2.e0(connection.route, "proxy", true)
                        || K1.p_2.e0(connection.routeDisplay, "Прокси", true);
            case 2:
                return K1.w_2.U(connection.route, "direct")
                        || K1.p_2.e0(connection.routeDisplay, "Напрямую", true);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
