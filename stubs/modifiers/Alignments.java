// Stand-in for androidx.compose.ui.Alignment.Companion's constants under the name modifiers.Alignments.
package modifiers;

public final class Alignments {
    public static final androidx.compose.ui.Alignment centerVertically = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.Alignment start = androidx.compose.ui.Alignment.Start;

    private Alignments() {
    }
}
