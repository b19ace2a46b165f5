/*
 * Update decision meaning that no newer version applies. It keeps the installed version string,
 * which the constructor requires to be non-null, and equality, hash and toString depend only on
 * that string.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpToDate implements UpdateDecision {

    public final String installedVersion;

    public UpToDate(String str) {
        Intrinsics.checkNotNullParameter(str, "installedVersion");
        this.installedVersion = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpToDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.installedVersion, ((UpToDate) obj).installedVersion);
    }

    @Override
    public final int hashCode() {
        return this.installedVersion.hashCode();
    }

    @Override
    public final String toString() {
        return "UpToDate(installedVersion=" + this.installedVersion + ")";
    }
}
