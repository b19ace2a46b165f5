/*
 * Pairs a proxy profile with the stored password string kept for it, and compares records by value
 * over both fields. Neither field may be null. An empty protectedPassword is what the password
 * reveal task reads as "no saved password".
 */
package app.profiles2;

import kotlin.jvm.internal.Intrinsics;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;

public final class SavedProfileRecord {

    public final String protectedPassword;

    public final ProxyProfile profile;

    public SavedProfileRecord(String str, ProxyProfile proxyProfile) {
        Intrinsics.checkNotNullParameter(proxyProfile, "profile");
        Intrinsics.checkNotNullParameter(str, "protectedPassword");
        this.profile = proxyProfile;
        this.protectedPassword = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedProfileRecord)) {
            return false;
        }
        SavedProfileRecord savedProfileRecord = (SavedProfileRecord) obj;
        if (!Intrinsics.areEqual(this.profile, savedProfileRecord.profile)) {
            return false;
        }
        return Intrinsics.areEqual(this.protectedPassword, savedProfileRecord.protectedPassword);
    }

    public final int hashCode() {
        // Computes profileHash × 31 + passwordHash, covering the same two fields that equals
        // compares; int overflow simply wraps.
        return this.protectedPassword.hashCode() + (this.profile.hashCode() * 31);
    }

    public final String toString() {
        return "SavedProfileRecord(profile=" + this.profile + ", protectedPassword=" + this.protectedPassword + ')';
    }
}
