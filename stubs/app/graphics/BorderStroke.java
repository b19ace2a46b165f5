// Stand-in for androidx.compose.foundation.BorderStroke under the name app.graphics.BorderStroke.
package app.graphics;

public interface BorderStroke {
}
