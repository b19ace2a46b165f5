// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the name app.layout.HorizontalArrangement.
package app.layout;

public interface HorizontalArrangement {
}
