// Stand-in for androidx.compose.ui.focus.FocusStateImpl under the name focus.FocusStateValue.
package focus;

public enum FocusStateValue {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
