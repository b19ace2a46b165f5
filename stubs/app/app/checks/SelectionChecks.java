// Stand-in for androidx.compose.ui.text.TextRange.getCollapsed under the name app.app.checks.SelectionChecks.
package app.app.checks;

public final class SelectionChecks {
    private SelectionChecks() {
    }

    /** start (high 32 bits) equals end (low 32 bits) */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
