// Stand-in for androidx.compose.ui.Alignment.Companion's constants under the name app.foundation.Alignments.
package app.foundation;

public final class Alignments {
    public static final androidx.compose.ui.Alignment CENTER_VERTICALLY = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.Alignment START = androidx.compose.ui.Alignment.Start;

    private Alignments() {
    }
}
