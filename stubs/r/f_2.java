// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the name r.f_2.
package r;

public interface f_2 {
}
