/*
 * Holds every argument of one app.ui2.PrimitiveDecoder.ProxyMainScreen call, so that the call can
 * be repeated later with the same values: session state, exit IP snapshot, profiles and selection,
 * preferences, settings, country, busy flag, callbacks, modifier and two change masks. e takes the
 * composer from its first argument and ignores the second. It forwards the stored values in their
 * original order and returns o1.x_2.a. All fields are final, so a different set of values requires
 * a new instance.
 */
package app.proxy.ui;

import java.util.List;

import app.model.ExitIpSnapshot;
import app.model.VpnSessionState;
import ru.obnoro.proxyswitcher.contracts.AppSettings;
import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

public final class DiagnosticsScreenAction implements B1.e_2 {
    public final VpnSessionState sessionState;
    public final ExitIpSnapshot exitIpSnapshot;
    public final List profiles;
    public final ProxyProfile selectedProfile;
    public final UiPreferences uiPreferences;
    public final AppSettings appSettings;
    public final int selectedIndex;
    public final CountryInfo countryInfo;
    public final B1.c_2 onProfileSelected;
    public final boolean busy;
    public final B1.a onToggleConnection;
    public final B1.c_2 onCountrySelected;
    public final B1.c_2 onPreferencesChanged;
    public final B1.a onOpenSettings;
    public final B1.a onOpenDiagnostics;
    public final B1.a onCheckUpdates;
    public final B1.a onRefreshExitIp;
    public final T.q_2 modifier;
    /**
     * Stored as given; e computes new masks from them on each call and leaves them untouched.
     */
    public final int changed;
    public final int changedExtra;

    public DiagnosticsScreenAction(VpnSessionState sessionState, ExitIpSnapshot exitIpSnapshot, List profiles,
            ProxyProfile selectedProfile, UiPreferences uiPreferences, AppSettings appSettings, int selectedIndex,
            CountryInfo countryInfo, B1.c_2 onProfileSelected, boolean busy, B1.a onToggleConnection,
            B1.c_2 onCountrySelected, B1.c_2 onPreferencesChanged, B1.a onOpenSettings, B1.a onOpenDiagnostics,
            B1.a onCheckUpdates, B1.a onRefreshExitIp, T.q_2 modifier, int changed, int changedExtra) {
        this.sessionState = sessionState;
        this.exitIpSnapshot = exitIpSnapshot;
        this.profiles = profiles;
        this.selectedProfile = selectedProfile;
        this.uiPreferences = uiPreferences;
        this.appSettings = appSettings;
        this.selectedIndex = selectedIndex;
        this.countryInfo = countryInfo;
        this.onProfileSelected = onProfileSelected;
        this.busy = busy;
        this.onToggleConnection = onToggleConnection;
        this.onCountrySelected = onCountrySelected;
        this.onPreferencesChanged = onPreferencesChanged;
        this.onOpenSettings = onOpenSettings;
        this.onOpenDiagnostics = onOpenDiagnostics;
        this.onCheckUpdates = onCheckUpdates;
        this.onRefreshExitIp = onRefreshExitIp;
        this.modifier = modifier;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // Only changed gets bit 0 set before H.d_2.T; changedExtra goes through H.d_2.T without
        // that bit.
        int updatedChanged = H.d_2.T(changed | 1);
        int updatedChangedExtra = H.d_2.T(changedExtra);
        app.ui2.PrimitiveDecoder.ProxyMainScreen(sessionState, exitIpSnapshot, profiles, selectedProfile, uiPreferences, appSettings, selectedIndex,
                countryInfo, onProfileSelected, busy, onToggleConnection, onCountrySelected, onPreferencesChanged,
                onOpenSettings, onOpenDiagnostics, onCheckUpdates, onRefreshExitIp, modifier, composer,
                updatedChanged, updatedChangedExtra);
        return o1.x_2.a;
    }
}
