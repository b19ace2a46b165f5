/*
 * Six getters through which callers reach the repositories, session controller, installed-app
 * provider and clients they depend on.
 */
package app.model;

public interface AppDependencies {

    ProfileRepository getProfileRepository();

    VpnSessionController getVpnSessionController();

    InstalledAppsProvider getInstalledAppsProvider();

    DiagnosticsRepository getDiagnosticsRepository();

    TelemetryClient getTelemetryRepository();

    UpdateRepository getUpdateRepository();
}
