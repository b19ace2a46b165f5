package app.proxy.ui;

import app.monitor.MonitorEntry;

public final class ItemOrderComparator implements java.util.Comparator {
    public final int order;

    public ItemOrderComparator(int order) {
        this.order = order;
    }

    // Sorts entries by descending sort key.
    @Override
    public final int compare(java.lang.Object left, java.lang.Object right) {
        // Both values of order give the same comparison. An argument that is not a MonitorEntry
        // throws ClassCastException.
        switch (this.order) {
            case 0:
                return Z0.g_2.u(((MonitorEntry) right).sortKey(), ((MonitorEntry) left).sortKey());
            default:
                return Z0.g_2.u(((MonitorEntry) right).sortKey(), ((MonitorEntry) left).sortKey());
        }
    }
}
