// Stand-in for androidx.compose.ui.focus.FocusManager under the name focusing.FocusMover.
package focusing;

public interface FocusMover {
}
