/*
 * Holds the connections view's filter settings as an immutable value: view mode, route filter,
 * active-only toggle and search text. Changes go through copy, which builds a new instance, and
 * equals compares all four fields.
 */
package app.ui3;

import app.model.RouteFilter;

public final class ConnectionsUiState {
    public final ViewMode viewMode;
    public final RouteFilter routeFilter;
    public final boolean activeOnly;
    public final String searchQuery;

    /**
     * Each of the three reference arguments is passed to C1.k_2.e with its name before being
     * stored; activeOnly is a primitive and is stored unchecked.
     */
    public ConnectionsUiState(ViewMode viewMode, RouteFilter routeFilter, boolean activeOnly, String searchQuery) {
        C1.k_2.e(viewMode, "viewMode");
        C1.k_2.e(routeFilter, "routeFilter");
        C1.k_2.e(searchQuery, "searchQuery");
        this.viewMode = viewMode;
        this.routeFilter = routeFilter;
        this.activeOnly = activeOnly;
        this.searchQuery = searchQuery;
    }

    /**
     * Each set mask bit takes that field from the existing state instead of the argument: 1
     * viewMode, 2 routeFilter, 4 activeOnly, 8 searchQuery. Example: mask 11 keeps viewMode,
     * routeFilter and searchQuery, and uses only the given activeOnly.
     */
    public static ConnectionsUiState copy(ConnectionsUiState connectionsUiState, ViewMode viewMode, RouteFilter routeFilter, boolean activeOnly, String searchQuery, int mask) {
        if ((mask & 1) != 0) {
            viewMode = connectionsUiState.viewMode;
        }
        if ((mask & 2) != 0) {
            routeFilter = connectionsUiState.routeFilter;
        }
        if ((mask & 4) != 0) {
            activeOnly = connectionsUiState.activeOnly;
        }
        if ((mask & 8) != 0) {
            searchQuery = connectionsUiState.searchQuery;
        }
        // Dereferences connectionsUiState, so a null original throws NullPointerException even
        // when mask is 0 and no field was read.
        connectionsUiState.getClass();
        C1.k_2.e(viewMode, "viewMode");
        C1.k_2.e(routeFilter, "routeFilter");
        C1.k_2.e(searchQuery, "searchQuery");
        return new ConnectionsUiState(viewMode, routeFilter, activeOnly, searchQuery);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionsUiState)) {
            return false;
        }
        ConnectionsUiState connectionsUiState = (ConnectionsUiState) obj;
        // viewMode and routeFilter are compared by identity, and searchQuery through C1.k_2.a.
        if (this.viewMode != connectionsUiState.viewMode || this.routeFilter != connectionsUiState.routeFilter || this.activeOnly != connectionsUiState.activeOnly || !C1.k_2.a(this.searchQuery, connectionsUiState.searchQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from viewMode's hash times 31 plus routeFilter's hash, times 31, then passes
        // that, 31 and activeOnly to A.q_2.c, and adds searchQuery's hash last.
        return this.searchQuery.hashCode() + A.q_2.c((this.routeFilter.hashCode() + (this.viewMode.hashCode() * 31)) * 31, 31, this.activeOnly);
    }

    @Override
    public final String toString() {
        return "ConnectionsUiState(viewMode=" + this.viewMode + ", routeFilter=" + this.routeFilter + ", activeOnly=" + this.activeOnly + ", searchQuery=" + this.searchQuery + ")";
    }
}
