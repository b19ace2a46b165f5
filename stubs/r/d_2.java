// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the name r.d_2.
package r;

public interface d_2 {
}
