/*
 * Immutable value holding per-app connection totals: package and label, a routes summary, active
 * and total connection counts, and received and sent byte counts. equals compares all seven
 * fields, and hashCode folds them in the same order. totalBytes adds the two byte counters.
 */
package app.model;

import C1.k_2;
import json.parser.HashKt;
import app.util.MessageFormatter;

public final class AppConnectionGroup {
    public final String packageName;

    public final String appLabel;

    public final String routesSummary;

    public final int activeCount;

    public final int totalCount;

    public final long receivedBytes;

    public final long sentBytes;

    /**
     * packageName and appLabel are passed to k_2.e with their names before any field is set.
     * routesSummary is stored without that call.
     */
    public AppConnectionGroup(String packageName, String appLabel, String routesSummary, int activeCount, int totalCount, long receivedBytes, long sentBytes) {
        k_2.e(packageName, "packageName");
        k_2.e(appLabel, "appLabel");
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.routesSummary = routesSummary;
        this.activeCount = activeCount;
        this.totalCount = totalCount;
        this.receivedBytes = receivedBytes;
        this.sentBytes = sentBytes;
    }

    /**
     * Computed with long arithmetic: 1500 received and 500 sent gives 2000. Sums past
     * Long.MAX_VALUE wrap, as Java long addition does.
     */
    public final long totalBytes() {
        return this.receivedBytes + this.sentBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConnectionGroup)) {
            return false;
        }
        AppConnectionGroup other = (AppConnectionGroup) o;
        String otherPackageName = other.packageName;
        if (!k_2.a(this.packageName, otherPackageName)) {
            return false;
        }
        if (!k_2.a(this.appLabel, other.appLabel)) {
            return false;
        }
        if (!k_2.a(this.routesSummary, other.routesSummary)) {
            return false;
        }
        if (this.activeCount != other.activeCount) {
            return false;
        }
        if (this.totalCount != other.totalCount) {
            return false;
        }
        if (this.receivedBytes != other.receivedBytes) {
            return false;
        }
        return this.sentBytes == other.sentBytes;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with packageName.hashCode() * 31, then folds appLabel and then
        // routesSummary through MessageFormatter.mixString with multiplier 31. Every field folded
        // here is also compared in equals, so equal groups get equal hashes.
        int labelHash = MessageFormatter.mixString(MessageFormatter.mixString(this.packageName.hashCode() * 31, 31, this.appLabel), 31, this.routesSummary);
        int activeHash = HashKt.mixInt(this.activeCount, labelHash, 31);
        int totalHash = HashKt.mixInt(this.totalCount, activeHash, 31);
        int receivedHash = MessageFormatter.mixLong(this.receivedBytes, totalHash, 31);
        // sentBytes ends the chain. Its Long.hashCode is added without a further multiply.
        return Long.hashCode(this.sentBytes) + receivedHash;
    }

    @Override
    public final String toString() {
        return "AppConnectionGroup(packageName=" + this.packageName + ", appLabel=" + this.appLabel + ", routesSummary=" + this.routesSummary + ", activeCount=" + this.activeCount
                + ", totalCount=" + this.totalCount + ", receivedBytes=" + this.receivedBytes + ", sentBytes=" + this.sentBytes + ")";
    }
}
