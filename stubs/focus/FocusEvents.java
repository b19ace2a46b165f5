// Stand-in for androidx.compose.ui.focus.FocusEventModifierNodeKt under the name focus.FocusEvents.
package focus;

public final class FocusEvents {
    private FocusEvents() {
    }

    /** The combined state of the targets under an event node: none here, so Inactive. */
    public static focus.FocusStateValue combinedFocusState(focus.FocusEventNode node) {
        return focus.FocusStateValue.Inactive;
    }

    /** Tells the event nodes above a target of its state: the target's own node, when it is one. */
    public static void refreshFocusEventNodes(focus.FocusTargetNode target) {
        if (target instanceof focus.FocusEventNode) {
            ((focus.FocusEventNode) target).onFocusEvent(target.getFocusState());
        }
    }
}
