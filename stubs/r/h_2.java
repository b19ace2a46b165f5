// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the name r.h_2.
package r;

public interface h_2 {
}
