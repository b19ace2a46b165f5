// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under the name r.g_2.
package r;

public interface g_2 {
}
