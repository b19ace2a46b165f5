/*
 * Picks update packages out of a directory listing. A file passes only when it is a regular file,
 * its name ends in .apk, and its name differs from excludedName.
 */
package app.update;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;
import text.StringChecks;

// Accepts APK files except the one with the excluded name.
public final class ApkFileFilter implements FileFilter {
    public final String excludedName;

    public ApkFileFilter(String str) {
        this.excludedName = str;
    }

    @Override
    public final boolean accept(File file) {
        // Directories and other non-regular entries are rejected even when their name ends in
        // .apk.
        if (!file.isFile()) {
            return false;
        }
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Names are compared exactly. A null excludedName never equals a real file name, so it
        // excludes nothing.
        return StringChecks.endsWith(name, ".apk", false) && !Intrinsics.areEqual(file.getName(), this.excludedName);
    }
}
