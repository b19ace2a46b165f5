// Stand-in for androidx.compose.ui.focus.FocusPropertiesModifierNode under the name focus.FocusPropertiesNode.
package focus;

public interface FocusPropertiesNode {
}
