/*
 * Value type for a connection target: host, port, an optional resolved InetAddress and the
 * authority string. equals compares all four fields, and hashCode mixes the same four, treating a
 * null address as 0, so equal targets hash equally.
 */
package app.gateway;

import java.net.InetAddress;

import C1.Intrinsics;
import json.parser.HashKt;

public final class TargetAddress {
    public final InetAddress address;
    public final String authority;
    public final String host;
    public final int port;

    /**
     * Argument order is host, port, address, authority. Only authority is null-checked; address
     * may be null, and both equals and hashCode allow that.
     */
    public TargetAddress(String str, int i, InetAddress inetAddress, String str2) {
        Intrinsics.checkNotNullParameter(str2, "authority");
        this.host = str;
        this.port = i;
        this.address = inetAddress;
        this.authority = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetAddress)) {
            return false;
        }
        TargetAddress targetAddress = (TargetAddress) obj;
        return Intrinsics.areEqual(this.host, targetAddress.host) && this.port == targetAddress.port && Intrinsics.areEqual(this.address, targetAddress.address) && Intrinsics.areEqual(this.authority, targetAddress.authority);
    }

    @Override
    public final int hashCode() {
        int m = HashKt.hashInt(this.port, this.host.hashCode() * 31, 31);
        InetAddress inetAddress = this.address;
        // The address term is 0 when no address was resolved. Two unresolved targets with the same
        // host, port and authority are therefore equal and have the same hash.
        return this.authority.hashCode() + ((m + (inetAddress == null ? 0 : inetAddress.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "TargetAddress(host=" + this.host + ", port=" + this.port + ", address=" + this.address + ", authority=" + this.authority + ")";
    }
}
