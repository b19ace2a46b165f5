/*
 * Value holding current and peak transfer rates, session byte totals and a history list of
 * TrafficPoint entries, all in final fields. The no-argument constructor yields an all-zero
 * snapshot whose history is 60 freshly built points. equals, hashCode and toString cover all six
 * fields, so two snapshots match only when every field does.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.util.MessageFormatter;

import java.util.ArrayList;
import java.util.List;

public final class TrafficSnapshot {
    public final double currentDownloadBytesPerSec;
    public final double currentUploadBytesPerSec;
    public final List<TrafficPoint> history;
    public final double peakDownloadBytesPerSec;
    public final long sessionDownloadBytes;
    public final long sessionUploadBytes;

    private static List<TrafficPoint> createHistory() {
        // Fixed size of the default history. The list starts with this capacity and is filled with
        // exactly 60 entries from TrafficPoint's no-argument constructor.
        final int n = 60;
        final ArrayList<TrafficPoint> list = new ArrayList<>(n);
        for (int i = 0; i < n; ++i) {
            list.add(new TrafficPoint());
        }
        return list;
    }

    public TrafficSnapshot(double currentDownloadBytesPerSec, double currentUploadBytesPerSec, double peakDownloadBytesPerSec, long sessionDownloadBytes, long sessionUploadBytes, List<TrafficPoint> history) {
        // Only history is null-checked. The list reference is stored as given, so later changes to
        // that list show through this snapshot.
        Intrinsics.checkNotNullParameter(history, "history");
        this.currentDownloadBytesPerSec = currentDownloadBytesPerSec;
        this.currentUploadBytesPerSec = currentUploadBytesPerSec;
        this.peakDownloadBytesPerSec = peakDownloadBytesPerSec;
        this.sessionDownloadBytes = sessionDownloadBytes;
        this.sessionUploadBytes = sessionUploadBytes;
        this.history = history;
    }

    public TrafficSnapshot() {
        this(0.0d, 0.0d, 0.0d, 0L, 0L, createHistory());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficSnapshot)) {
            return false;
        }
        TrafficSnapshot snapshot = (TrafficSnapshot) other;
        // Doubles are compared with Double.compare, so two NaN rates count as equal while 0.0 and
        // -0.0 differ. History equality is delegated to the list's own equals.
        return Double.compare(this.currentDownloadBytesPerSec, snapshot.currentDownloadBytesPerSec) == 0 && Double.compare(this.currentUploadBytesPerSec, snapshot.currentUploadBytesPerSec) == 0 && Double.compare(this.peakDownloadBytesPerSec, snapshot.peakDownloadBytesPerSec) == 0 && this.sessionDownloadBytes == snapshot.sessionDownloadBytes && this.sessionUploadBytes == snapshot.sessionUploadBytes && Intrinsics.areEqual(this.history, snapshot.history);
    }

    public final int hashCode() {
        // Folds each field into a running hash with multiplier 31, in the same order that equals
        // compares them, so equal snapshots get equal hashes. history is added last without a
        // further multiply.
        int i = Double.hashCode(this.currentDownloadBytesPerSec) * 31;
        int i1 = (Double.hashCode(this.currentUploadBytesPerSec) + i) * 31;
        int i2 = (Double.hashCode(this.peakDownloadBytesPerSec) + i1) * 31;
        int combineLongHash = MessageFormatter.combineLongHash(this.sessionDownloadBytes, i2, 31);
        int combineLongHash2 = MessageFormatter.combineLongHash(this.sessionUploadBytes, combineLongHash, 31);
        return this.history.hashCode() + combineLongHash2;
    }

    public final String toString() {
        final double d = this.currentDownloadBytesPerSec;
        final double currentUploadBytesPerSec = this.currentUploadBytesPerSec;
        final double peakDownloadBytesPerSec = this.peakDownloadBytesPerSec;
        final long sessionDownloadBytes = this.sessionDownloadBytes;
        final long sessionUploadBytes = this.sessionUploadBytes;
        final List history = this.history;
        return "TrafficSnapshot(currentDownloadBytesPerSec=" + d + ", currentUploadBytesPerSec=" + currentUploadBytesPerSec + ", peakDownloadBytesPerSec=" + peakDownloadBytesPerSec + ", sessionDownloadBytes=" + sessionDownloadBytes + ", sessionUploadBytes=" + sessionUploadBytes + ", history=" + history + ")";
    }
}
