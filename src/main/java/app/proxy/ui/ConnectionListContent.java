/*
 * Deferred call of ProxyScreenKt.FilteredAppList. It holds the list's data and callbacks and, when
 * e runs, passes them through with the composer given as obj; obj2 is ignored.
 */
package app.proxy.ui;

import screens.ProxyScreenKt;
import java.util.List;
import java.util.Set;

public final class ConnectionListContent implements B1.e_2 {
    public final List connections;
    public final Set selectedIds;
    public final boolean isActive;
    public final boolean isCompact;
    public final B1.c_2 onOpen;
    public final B1.c_2 onSelect;
    public final B1.a onClick;
    public final int density;

    public ConnectionListContent(List connections, Set selectedIds, boolean isActive, boolean isCompact, B1.c_2 onOpen, B1.c_2 onSelect, B1.a onClick, int density) {
        this.connections = connections;
        this.selectedIds = selectedIds;
        this.isActive = isActive;
        this.isCompact = isCompact;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.density = density;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // density | 1 always sets the lowest bit before H.d_2.T. For example, 0 becomes 1 and 6
        // becomes 7, while an odd value passes unchanged.
        ProxyScreenKt.FilteredAppList(this.connections, this.selectedIds, this.isActive, this.isCompact, this.onOpen, this.onSelect, this.onClick, (H.p_2) obj, H.d_2.T(density | 1));
        return o1.x_2.a;
    }
}
