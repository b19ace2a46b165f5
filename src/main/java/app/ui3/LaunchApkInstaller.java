/*
 * Action naming the APK file to hand to the installer. Its equality, hash code and text form all
 * come directly from that File.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class LaunchApkInstaller implements ProxyAction {
    public final File apkFile;

    public LaunchApkInstaller(File apkFile) {
        // The file must be non-null.
        Intrinsics.checkNotNullParameter(apkFile, "apkFile");
        this.apkFile = apkFile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions are equal when their File objects are equal.
        return (obj instanceof LaunchApkInstaller) && Intrinsics.areEqual(this.apkFile, ((LaunchApkInstaller) obj).apkFile);
    }

    public final int hashCode() {
        return this.apkFile.hashCode();
    }

    public final String toString() {
        return "LaunchApkInstaller(apkFile=" + this.apkFile + ")";
    }
}
