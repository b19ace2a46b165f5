// Stand-in for androidx.compose.ui.Alignment.Companion's constants under the name ui.Alignments.
package ui;

public final class Alignments {
    public static final androidx.compose.ui.Alignment centerVertically = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.Alignment start = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.Alignment end = androidx.compose.ui.Alignment.End;
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.Alignment top = androidx.compose.ui.Alignment.Top;
    public static final androidx.compose.ui.Alignment centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.Alignment bottom = androidx.compose.ui.Alignment.Bottom;

    private Alignments() {
    }
}
