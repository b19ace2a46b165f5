/*
 * Immutable description of an installed app: package name, display label and a system-app flag,
 * with value equality over all three fields.
 */
package app.model;

import C1.k_2;
import app.util.MessageFormatter;

public final class InstalledAppInfo {
    public final String packageName;

    public final String label;

    public final boolean isSystemApp;

    /**
     * Only label is passed to k_2.e. packageName is stored as given.
     */
    public InstalledAppInfo(String packageName, String label, boolean isSystemApp) {
        k_2.e(label, "label");
        this.packageName = packageName;
        this.label = label;
        this.isSystemApp = isSystemApp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalledAppInfo)) {
            return false;
        }
        InstalledAppInfo other = (InstalledAppInfo) o;
        String otherPackageName = other.packageName;
        if (!k_2.a(this.packageName, otherPackageName)) {
            return false;
        }
        if (!k_2.a(this.label, other.label)) {
            return false;
        }
        return this.isSystemApp == other.isSystemApp;
    }

    @Override
    public final int hashCode() {
        // Seeds with packageName.hashCode() * 31 and folds label through
        // MessageFormatter.mixString. The isSystemApp hash is then added; Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        int labelHash = MessageFormatter.mixString(this.packageName.hashCode() * 31, 31, this.label);
        return Boolean.hashCode(this.isSystemApp) + labelHash;
    }

    @Override
    public final String toString() {
        return "InstalledAppInfo(packageName=" + this.packageName + ", label=" + this.label + ", isSystemApp=" + this.isSystemApp + ")";
    }
}
