// Stand-in for androidx.compose.foundation.BorderStroke under the name foundation.BorderStroke.
package foundation;

public interface BorderStroke {
}
