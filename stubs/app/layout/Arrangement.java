// Stand-in for androidx.compose.foundation.layout.Arrangement's constants under the name app.layout.Arrangement.
package app.layout;

public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement SpaceBetween = androidx.compose.foundation.layout.Arrangement.SpaceBetween;
    public static final androidx.compose.foundation.layout.Arrangement Start = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement Top = androidx.compose.foundation.layout.Arrangement.Top;
    public static final androidx.compose.foundation.layout.Arrangement top = androidx.compose.foundation.layout.Arrangement.Top;

    private Arrangement() {
    }
}
