// Stand-in for androidx.compose.ui.focus.FocusTargetNode under the name focus.FocusTargetNode. Focus here is the Views' own, so Compose's focus node chain that ProxyViewModelAction walks stays empty.
package focus;

public class FocusTargetNode extends modifier.BaseKeyListener {
    private focus.FocusStateValue state = focus.FocusStateValue.Inactive;

    public focus.FocusStateValue getFocusState() {
        return state;
    }

    public void setFocusState(focus.FocusStateValue state) {
        this.state = state;
    }

    /** Recomputes the state from the node's properties: none can be focused here, so Inactive. */
    public void invalidateFocus() {
        state = focus.FocusStateValue.Inactive;
    }
}
