// Stand-in for androidx.compose.foundation.layout.Arrangement's constants under the name app.layout.Arrangements.
package app.layout;

public final class Arrangements {
    public static final androidx.compose.foundation.layout.Arrangement DEFAULT = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement SPACE_BETWEEN = androidx.compose.foundation.layout.Arrangement.SpaceBetween;
    public static final androidx.compose.foundation.layout.Arrangement start = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement top = androidx.compose.foundation.layout.Arrangement.Top;
    public static final androidx.compose.foundation.layout.Arrangement spaceBetween = androidx.compose.foundation.layout.Arrangement.SpaceBetween;
    public static final androidx.compose.foundation.layout.Arrangement center = androidx.compose.foundation.layout.Arrangement.Center;

    private Arrangements() {
    }
}
