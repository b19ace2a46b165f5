package app.proxy.ui;

import app.model.AppConnectionGroup;

public final class ItemOrderComparator implements java.util.Comparator {
    public final int order;

    public ItemOrderComparator(int order) {
        this.order = order;
    }

    // Sorts entries by descending sort key.
    @Override
    public final int compare(java.lang.Object left, java.lang.Object right) {
        // Both values of order give the same comparison. An argument that is not an AppConnectionGroup
        // throws ClassCastException.
        switch (this.order) {
            case 0:
                return Z0.g_2.u(((AppConnectionGroup) right).totalBytes(), ((AppConnectionGroup) left).totalBytes());
            default:
                return Z0.g_2.u(((AppConnectionGroup) right).totalBytes(), ((AppConnectionGroup) left).totalBytes());
        }
    }
}
