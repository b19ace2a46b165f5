// Stand-in for androidx.compose.foundation.BorderStroke under the name stroke.BorderSpec.
package stroke;

public interface BorderSpec {
}
