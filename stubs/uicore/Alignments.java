// Stand-in for androidx.compose.ui.Alignment.Companion's constants under the name uicore.Alignments.
package uicore;

public final class Alignments {
    public static final androidx.compose.ui.Alignment rowAlignment = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.Alignment columnAlignment = androidx.compose.ui.Alignment.Start;

    private Alignments() {
    }
}
