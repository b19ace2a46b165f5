// Stand-in for androidx.compose.foundation.BorderStroke under the name style.BorderStroke.
package style;

public interface BorderStroke {
}
