package app.proxy.ui;

import app.model.TrafficSnapshot;
import app.ui3.ConnectionsUiState;
import java.util.List;

/**
 * Restarts MonitorContent with the arguments of the call that composed it. Bit 0 of changed forces
 * the restarted call to run.
 */
public final class MonitorContentRestart implements B1.e_2 {
    public final List connections;
    public final List appGroups;
    public final TrafficSnapshot traffic;
    public final String monitorStatusText;
    public final boolean isPaused;
    public final ConnectionsUiState uiState;
    public final B1.a onEnsureDefaultProxyFilter;
    public final B1.c_2 onViewModeChange;
    public final B1.c_2 onRouteFilterChange;
    public final B1.c_2 onActiveOnlyChange;
    public final B1.c_2 onSearchQueryChange;
    public final B1.a onTogglePaused;
    public final B1.e_2 onAddAppToProxy;
    public final B1.c_2 onAddDomainToProxy;
    public final B1.c_2 onCopiedNotice;
    public final T.q_2 modifier;
    public final int changed;
    public final int changed1;

    public MonitorContentRestart(List connections, List appGroups, TrafficSnapshot traffic, String monitorStatusText, boolean isPaused, ConnectionsUiState uiState, B1.a onEnsureDefaultProxyFilter, B1.c_2 onViewModeChange, B1.c_2 onRouteFilterChange, B1.c_2 onActiveOnlyChange, B1.c_2 onSearchQueryChange, B1.a onTogglePaused, B1.e_2 onAddAppToProxy, B1.c_2 onAddDomainToProxy, B1.c_2 onCopiedNotice, T.q_2 modifier, int changed, int changed1) {
        this.connections = connections;
        this.appGroups = appGroups;
        this.traffic = traffic;
        this.monitorStatusText = monitorStatusText;
        this.isPaused = isPaused;
        this.uiState = uiState;
        this.onEnsureDefaultProxyFilter = onEnsureDefaultProxyFilter;
        this.onViewModeChange = onViewModeChange;
        this.onRouteFilterChange = onRouteFilterChange;
        this.onActiveOnlyChange = onActiveOnlyChange;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onTogglePaused = onTogglePaused;
        this.onAddAppToProxy = onAddAppToProxy;
        this.onAddDomainToProxy = onAddDomainToProxy;
        this.onCopiedNotice = onCopiedNotice;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        MonitorScreenKt.MonitorContent(connections, appGroups, traffic, monitorStatusText, isPaused, uiState, onEnsureDefaultProxyFilter, onViewModeChange, onRouteFilterChange, onActiveOnlyChange, onSearchQueryChange, onTogglePaused, onAddAppToProxy, onAddDomainToProxy, onCopiedNotice, modifier, (H.p_2) composer, H.d_2.T(changed | 1), H.d_2.T(changed1));
        return o1.x_2.a;
    }
}
