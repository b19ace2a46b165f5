// Stand-in for androidx.compose.ui.Alignment.Horizontal under the name modifier.HorizontalAlignment.
package modifier;

public interface HorizontalAlignment {
}
