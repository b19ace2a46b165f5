/*
 * Immutable record of one proxied connection: identity, owning app, target, route, state text,
 * start and optional close time, byte counters and a detail string. isConnected treats a record as
 * live only while it has no close time and its state is the literal "Подключено". markFinished
 * builds a copy with state "Завершено" and the given close time, keeping every other field. equals
 * and hashCode cover all thirteen fields, so two records that differ only in their byte counters
 * are different values.
 */
package app.model;

import C1.k_2;
import app.util.MessageFormatter;

public final class ConnectionRecord {
    public final String id;

    public final String packageName;

    public final String appLabel;

    public final String target;

    public final String targetHost;

    public final String route;

    public final String routeDisplay;

    /**
     * state is the one string the constructor stores without passing it to k_2.e. isConnected and
     * markFinished work with the literals shown there.
     */
    public final String state;

    public final long startedEpochMillis;

    /**
     * Null while the connection is open. isConnected depends on this, and markFinished is where a
     * value is set.
     */
    public final Long closedEpochMillis;

    public final long sentBytes;

    public final long receivedBytes;

    public final String detail;

    public ConnectionRecord(String id, String packageName, String appLabel, String target, String targetHost, String route, String routeDisplay, String state, long startedEpochMillis, Long closedEpochMillis, long sentBytes, long receivedBytes, String detail) {
        k_2.e(id, "id");
        k_2.e(packageName, "packageName");
        k_2.e(appLabel, "appLabel");
        k_2.e(target, "target");
        k_2.e(targetHost, "targetHost");
        k_2.e(route, "route");
        k_2.e(routeDisplay, "routeDisplay");
        k_2.e(detail, "detail");
        this.id = id;
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.target = target;
        this.targetHost = targetHost;
        this.route = route;
        this.routeDisplay = routeDisplay;
        this.state = state;
        this.startedEpochMillis = startedEpochMillis;
        this.closedEpochMillis = closedEpochMillis;
        this.sentBytes = sentBytes;
        this.receivedBytes = receivedBytes;
        this.detail = detail;
    }

    /**
     * Both conditions must hold. A record with state "Подключено" but a close time set returns
     * false, and so does one with no close time and any other state.
     */
    public final boolean isConnected() {
        return this.closedEpochMillis == null && k_2.a(this.state, "Подключено");
    }

    /**
     * Static, so the caller passes the record in; the result is a new instance and the argument is
     * unchanged. startedEpochMillis and both byte counters carry over as they are. Passing null
     * for closedEpochMillis still sets state "Завершено", so isConnected on the result returns
     * false through the state check.
     */
    public static ConnectionRecord markFinished(ConnectionRecord record, Long closedEpochMillis) {
        String id = record.id;
        k_2.e(id, "id");
        String packageName = record.packageName;
        k_2.e(packageName, "packageName");
        String appLabel = record.appLabel;
        k_2.e(appLabel, "appLabel");
        String target = record.target;
        k_2.e(target, "target");
        String targetHost = record.targetHost;
        k_2.e(targetHost, "targetHost");
        String route = record.route;
        k_2.e(route, "route");
        String routeDisplay = record.routeDisplay;
        k_2.e(routeDisplay, "routeDisplay");
        String detail = record.detail;
        k_2.e(detail, "detail");
        return new ConnectionRecord(id, packageName, appLabel, target, targetHost, route, routeDisplay, "Завершено", record.startedEpochMillis, closedEpochMillis, record.sentBytes, record.receivedBytes, detail);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionRecord)) {
            return false;
        }
        ConnectionRecord other = (ConnectionRecord) o;
        String otherId = other.id;
        if (!k_2.a(this.id, otherId)) {
            return false;
        }
        if (!k_2.a(this.packageName, other.packageName)) {
            return false;
        }
        if (!k_2.a(this.appLabel, other.appLabel)) {
            return false;
        }
        if (!k_2.a(this.target, other.target)) {
            return false;
        }
        if (!k_2.a(this.targetHost, other.targetHost)) {
            return false;
        }
        if (!k_2.a(this.route, other.route)) {
            return false;
        }
        if (!k_2.a(this.routeDisplay, other.routeDisplay)) {
            return false;
        }
        if (!k_2.a(this.state, other.state)) {
            return false;
        }
        if (this.startedEpochMillis != other.startedEpochMillis) {
            return false;
        }
        if (!k_2.a(this.closedEpochMillis, other.closedEpochMillis)) {
            return false;
        }
        if (this.sentBytes != other.sentBytes) {
            return false;
        }
        if (this.receivedBytes != other.receivedBytes) {
            return false;
        }
        if (!k_2.a(this.detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with id.hashCode() * 31 and folds the other seven string fields, packageName
        // through state, through MessageFormatter.mixString with multiplier 31.
        int labelHash = MessageFormatter.mixString(MessageFormatter.mixString(MessageFormatter.mixString(MessageFormatter.mixString(MessageFormatter.mixString(MessageFormatter.mixString(MessageFormatter.mixString(id.hashCode() * 31, 31, this.packageName), 31, this.appLabel), 31, this.target), 31, this.targetHost), 31, this.route), 31, this.routeDisplay), 31, this.state);
        int startedHash = MessageFormatter.mixLong(this.startedEpochMillis, labelHash, 31);
        Long closed = this.closedEpochMillis;
        // A null close time adds 0. Long.hashCode(0L) is also 0, so an open record and one closed
        // at epoch 0 get the same value at this step.
        int closedHash = (startedHash + (closed == null ? 0 : closed.hashCode())) * 31;
        int sentHash = MessageFormatter.mixLong(this.sentBytes, closedHash, 31);
        int receivedHash = MessageFormatter.mixLong(this.receivedBytes, sentHash, 31);
        // detail ends the chain. Its hash is added without a multiply.
        return this.detail.hashCode() + receivedHash;
    }

    @Override
    public final String toString() {
        return "ConnectionRecord(id=" + this.id + ", packageName=" + this.packageName + ", appLabel=" + this.appLabel + ", target=" + this.target + ", targetHost=" + this.targetHost
                + ", route=" + this.route + ", routeDisplay=" + this.routeDisplay + ", state=" + this.state + ", startedEpochMillis=" + this.startedEpochMillis + ", closedEpochMillis="
                + this.closedEpochMillis + ", sentBytes=" + this.sentBytes + ", receivedBytes=" + this.receivedBytes + ", detail=" + this.detail + ")";
    }
}
