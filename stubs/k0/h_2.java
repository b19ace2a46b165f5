// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo under the obfuscated name k0.h_2.
package k0;

public class h_2 {
}
