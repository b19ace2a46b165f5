package ru.obnoro.proxyswitcher.telemetry;

import app.model.AppConnectionGroup;
import app.model.ConnectionRecord;

import java.io.File;
import java.util.Comparator;

/** Several comparators in one class; {@link #comparatorId} selects which one is used. */
public final class MultiKeyComparator implements Comparator {
    public final int comparatorId;

    public MultiKeyComparator(int i) {
        this.comparatorId = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Any id other than 0, 1 or 2 takes the ConnectionRecord branch, so the arguments are cast
        // to ConnectionRecord.
        switch (this.comparatorId) {
            case 0:
                // mask spans by start offset
                return Z0.g_2.u(((MaskSpan) obj).start, ((MaskSpan) obj2).start);
            case 1:
                // files, newest first
                return Z0.g_2.u(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 2:
                // connection groups, largest traffic first
                return Z0.g_2.u(((AppConnectionGroup) obj2).totalBytes(), ((AppConnectionGroup) obj).totalBytes());
            default:
                // open connections before closed ones
                return Z0.g_2.u(((ConnectionRecord) obj2).closedEpochMillis == null, ((ConnectionRecord) obj).closedEpochMillis == null);
        }
    }
}
