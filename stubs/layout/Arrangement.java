// Stand-in for androidx.compose.foundation.layout.Arrangement (type and constants) under the name layout.Arrangement.
package layout;

public interface Arrangement {
    androidx.compose.foundation.layout.Arrangement SpaceBetween = androidx.compose.foundation.layout.Arrangement.SpaceBetween;
    androidx.compose.foundation.layout.Arrangement Start = androidx.compose.foundation.layout.Arrangement.Start;
    androidx.compose.foundation.layout.Arrangement Top = androidx.compose.foundation.layout.Arrangement.Top;
    /**
     * Lowercase alias; the real Arrangement has no such member.
     */
    androidx.compose.foundation.layout.Arrangement top = androidx.compose.foundation.layout.Arrangement.Top;
}
