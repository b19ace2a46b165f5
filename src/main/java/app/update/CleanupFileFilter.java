/*
 * File filter for cleanup with two name rules. The kind chosen at construction selects the rule,
 * and in both rules only regular files can match.
 */
package app.update;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;
import text.StringChecks;

public final class CleanupFileFilter implements FileFilter {
    /**
     * Only 0 selects the .tmp rule. Every other value, for example 1 or -5, selects the session
     * log rule.
     */
    public final int kind;

    public CleanupFileFilter(int i) {
        this.kind = i;
    }

    // Kind 0 accepts *.tmp files; any other kind accepts session-*.log files.
    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0:
                // A directory named x.tmp is still rejected.
                if (!file.isFile()) {
                    return false;
                }
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                return StringChecks.endsWith(name, ".tmp", false);
            default:
                if (!file.isFile()) {
                    return false;
                }
                String name2 = file.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                // Both ends must match. For example, session-7.log is accepted, while
                // old-session-7.log fails this prefix check and session-7.txt fails the suffix
                // check below.
                if (!StringChecks.startsWith(name2, "session-", false)) {
                    return false;
                }
                String name3 = file.getName();
                Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                return StringChecks.endsWith(name3, ".log", false);
        }
    }
}
