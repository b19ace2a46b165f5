// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the name r.j_2.
package r;

public interface j_2 {
}
