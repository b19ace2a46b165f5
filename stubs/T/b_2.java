// Stand-in for androidx.compose.ui.Alignment.Companion's constants under the name T.b_2.
package T;

public final class b_2 {
    public static final androidx.compose.ui.Alignment a = androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.Alignment b = androidx.compose.ui.Alignment.TopCenter;
    public static final androidx.compose.ui.Alignment c = androidx.compose.ui.Alignment.TopEnd;
    public static final androidx.compose.ui.Alignment d = androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.Alignment e = androidx.compose.ui.Alignment.CenterStart;
    public static final androidx.compose.ui.Alignment f = androidx.compose.ui.Alignment.CenterEnd;
    public static final androidx.compose.ui.Alignment g = androidx.compose.ui.Alignment.BottomCenter;
    public static final androidx.compose.ui.Alignment h = androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.Alignment i = androidx.compose.ui.Alignment.BottomStart;
    public static final androidx.compose.ui.Alignment j = androidx.compose.ui.Alignment.BottomEnd;
    /**
     * Compose types Top, CenterVertically and Bottom as Alignment.Vertical, and Start,
     * CenterHorizontally and End as Alignment.Horizontal; this stub holds all six as plain
     * Alignment.
     */
    public static final androidx.compose.ui.Alignment m = androidx.compose.ui.Alignment.Top;
    public static final androidx.compose.ui.Alignment n = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.Alignment o = androidx.compose.ui.Alignment.Bottom;
    public static final androidx.compose.ui.Alignment p = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.Alignment q = androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.Alignment r = androidx.compose.ui.Alignment.End;

    private b_2() {
    }
}
