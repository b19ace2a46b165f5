/*
 * Builds the app's services once when the Android process starts and hands them out through the
 * AppDependencies getters. onCreate creates the diagnostic log first, then the profile and
 * installed-app repositories, then the connections monitor and session controller, which both take
 * those plus one shared IO-dispatched coroutine scope. It connects the monitor's public IP probe
 * back to the session controller, stores every object in a field, starts the update check and
 * launches three background coroutines. Each getter reads a field that stays null until onCreate
 * has run, so no dependency may be requested before Application.onCreate.
 */
package ru.obnoro.proxyswitcher;

import checks.PropertyChecks;

import app.coroutines.ActiveJob;
import app.coroutines.ContextProvider;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.CoroutineLauncher;

import app.ui.ComposeHelpers;

import android.app.Application;

import app.telemetry.CountryInfoFetch;
import app.telemetry.ProbeCoroutine;
import app.telemetry.StateCollector;

import app.model.AppDependencies;
import app.model.DiagnosticsRepository;
import app.model.InstalledAppsProvider;
import app.model.ProfileRepository;
import app.model.TelemetryClient;
import app.model.UpdateRepository;
import app.model.VpnSessionController;

import app.profiles2.AppInfoRepository;
import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import app.gateway.ConnectionWatchdog;
import app.gateway.ProxySessionController;

import update.UpdateCheckCoroutine;
import app.update.UpdateChecker;

import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor;
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;
import ru.obnoro.proxyswitcher.telemetry.ProxyRequestSender;
import ru.obnoro.proxyswitcher.telemetry.PublicIpProbe;

public final class ProxySwitcherApp extends Application implements AppDependencies {
    public static final int $stable = 8;

    private DiagnosticsRepository diagnosticsRepository;

    /**
     * One scope for the whole process, built from a fresh context combined with the IO dispatcher.
     * The monitor, the session controller, the update checker and the three startup coroutines all
     * share it, so their work runs off the main thread; nothing here cancels it.
     */
    private final ContextProvider applicationScope = CoroutineLauncher.createScope(ComposeHelpers.foldContext(CoroutineLauncher.createContext(), CoroutineDispatchers.ioDispatcher));

    private InstalledAppsProvider installedAppsProvider;

    private ProfileRepository profileRepository;

    private TelemetryClient telemetryRepository;

    private UpdateRepository updateRepository;

    private VpnSessionController vpnSessionController;

    /**
     * Returns the application itself, so code holding this class gets the AppDependencies view
     * without a cast.
     */
    public final AppDependencies getContainer() {
        return this;
    }

    /**
     * Like the five getters after it, returns the instance stored in onCreate; before that it
     * reports the named property as uninitialized instead of returning null.
     */
    @Override // app.model.AppDependencies
    public DiagnosticsRepository getDiagnosticsRepository() {
        DiagnosticsRepository diagnosticsRepository = this.diagnosticsRepository;
        if (diagnosticsRepository != null) {
            return diagnosticsRepository;
        }
        PropertyChecks.throwUninitialized("diagnosticsRepository");
        // If throwUninitialized ever returned, throw null would raise a NullPointerException, so
        // the getter never hands back null.
        throw null;
    }

    @Override // app.model.AppDependencies
    public InstalledAppsProvider getInstalledAppsProvider() {
        InstalledAppsProvider installedAppsProvider = this.installedAppsProvider;
        if (installedAppsProvider != null) {
            return installedAppsProvider;
        }
        PropertyChecks.throwUninitialized("installedAppsProvider");
        throw null;
    }

    @Override // app.model.AppDependencies
    public ProfileRepository getProfileRepository() {
        ProfileRepository profileRepository = this.profileRepository;
        if (profileRepository != null) {
            return profileRepository;
        }
        PropertyChecks.throwUninitialized("profileRepository");
        throw null;
    }

    @Override // app.model.AppDependencies
    public TelemetryClient getTelemetryRepository() {
        TelemetryClient telemetryRepository = this.telemetryRepository;
        if (telemetryRepository != null) {
            return telemetryRepository;
        }
        PropertyChecks.throwUninitialized("telemetryRepository");
        throw null;
    }

    @Override // app.model.AppDependencies
    public UpdateRepository getUpdateRepository() {
        UpdateRepository updateRepository = this.updateRepository;
        if (updateRepository != null) {
            return updateRepository;
        }
        PropertyChecks.throwUninitialized("updateRepository");
        throw null;
    }

    @Override // app.model.AppDependencies
    public VpnSessionController getVpnSessionController() {
        VpnSessionController vpnSessionController = this.vpnSessionController;
        if (vpnSessionController != null) {
            return vpnSessionController;
        }
        PropertyChecks.throwUninitialized("vpnSessionController");
        throw null;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // The log comes first because the monitor, the session controller and the update checker
        // all take it.
        DiagnosticLogImpl diagnosticLogImpl = new DiagnosticLogImpl(this);
        ProfileRepositoryImpl profileRepoImpl = new ProfileRepositoryImpl(this);
        AppInfoRepository appInfoRepository = new AppInfoRepository(this);
        // The monitor must exist before the session controller, which takes it as an argument.
        ClashConnectionsMonitor clashMonitor = new ClashConnectionsMonitor(this, profileRepoImpl, appInfoRepository, diagnosticLogImpl, this.applicationScope);
        ProxySessionController proxySession = new ProxySessionController(this, profileRepoImpl, clashMonitor, diagnosticLogImpl, this.applicationScope);
        // Wire the probe's callbacks to the session controller.
        PublicIpProbe publicIpProbe = clashMonitor.publicIpProbe;
        // These can only be set here, after the controller exists, because the probe belongs to
        // the monitor and the monitor is built before the controller.
        publicIpProbe.requestSender = new ProxyRequestSender(proxySession, null, 1);
        publicIpProbe.connectionWatchdog = new ConnectionWatchdog(proxySession, 2);
        UpdateChecker updateChecker = new UpdateChecker(this, diagnosticLogImpl, this.applicationScope);
        // The getters start returning non-null values from here on. The same instance fills each
        // concrete role and its interface role, so the monitor is also the TelemetryClient.
        this.diagnosticsRepository = diagnosticLogImpl;
        this.profileRepository = profileRepoImpl;
        this.installedAppsProvider = appInfoRepository;
        this.telemetryRepository = clashMonitor;
        this.vpnSessionController = proxySession;
        this.updateRepository = updateChecker;
        diagnosticLogImpl.logInfo("Приложение ProxySwitcher 1.0.1 инициализировано.");
        // Start an update check unless one is already running.
        synchronized (updateChecker.lock) {
            // The test and the launch run under the checker's lock, so another caller using the
            // same lock cannot start a second job in between. A finished or cancelled job counts
            // as inactive and gets replaced.
            ActiveJob checkJob = updateChecker.checkJob;
            if (checkJob == null || !checkJob.isActive()) {
                // Runs in the checker's own scope, not the application scope, and is stored so
                // later checks can see that it is running.
                updateChecker.checkJob = CoroutineLauncher.launch(updateChecker.scope, null, null, new UpdateCheckCoroutine(updateChecker, null), 3);
            }
        }
        // This and the next two coroutines are started in the shared scope and their jobs are not
        // kept, so only cancelling that scope would stop them.
        CoroutineLauncher.launch(this.applicationScope, null, null, new ProbeCoroutine(appInfoRepository, null), 3);
        CoroutineLauncher.launch(this.applicationScope, null, null, new CountryInfoFetch(clashMonitor, null), 3);
        CoroutineLauncher.launch(this.applicationScope, null, null, new StateCollector(proxySession, null), 3);
    }
}
