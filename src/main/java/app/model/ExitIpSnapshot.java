/*
 * Pairs an AuthorizationStatus with the exit IP address text. The one-argument constructor stores
 * an empty address.
 */
package app.model;

import C1.k_2;

public final class ExitIpSnapshot {
    public final AuthorizationStatus status;

    public final String ipAddress;

    /**
     * Both arguments are passed to k_2.e before being stored.
     */
    public ExitIpSnapshot(AuthorizationStatus status, String ipAddress) {
        k_2.e(status, "status");
        k_2.e(ipAddress, "ipAddress");
        this.status = status;
        this.ipAddress = ipAddress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExitIpSnapshot)) {
            return false;
        }
        ExitIpSnapshot other = (ExitIpSnapshot) o;
        AuthorizationStatus otherStatus = other.status;
        if (this.status != otherStatus) {
            return false;
        }
        if (!k_2.a(this.ipAddress, other.ipAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Resulting value is status.hashCode() * 31 + ipAddress.hashCode(). Equal snapshots share
        // both fields, so they share this value.
        int statusHash = this.status.hashCode() * 31;
        return this.ipAddress.hashCode() + statusHash;
    }

    @Override
    public final String toString() {
        return "ExitIpSnapshot(status=" + this.status + ", ipAddress=" + this.ipAddress + ")";
    }

    /**
     * Shortcut constructor: ExitIpSnapshot(s) equals ExitIpSnapshot(s, "").
     */
    public ExitIpSnapshot(AuthorizationStatus status) {
        this(status, "");
    }
}
