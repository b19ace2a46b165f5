// Stand-in for androidx.compose.foundation.layout.PaddingValues under the obfuscated name r.b0_2.
package r;

public interface b0_2 {
}
