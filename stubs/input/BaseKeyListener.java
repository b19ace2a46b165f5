// Stand-in for androidx.compose.ui.Modifier.Node under the name input.BaseKeyListener.
package input;

public class BaseKeyListener extends modifier.BaseKeyListener {
}
