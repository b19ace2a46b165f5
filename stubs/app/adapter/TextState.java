// Stand-in for compose foundation's TextFieldSelectionManager under the name app.adapter.TextState. Text fields are
// EditTexts here, which select text themselves, so this holds the state its callers read and changes nothing on screen.
package app.adapter;

public class TextState {
    public app.app.text.TextOffset value = new app.app.text.TextOffset("", 0L);
    public LayoutState layoutState;
    public app.app.items.ItemSnapshot focusRequester;
    public long dragStartPosition;
    public int previousDragOffset;
    public boolean enabled = true;
    public boolean selectionMode;
    public app.app.selection.SelectionMode handleState = app.app.selection.SelectionMode.None;

    public static class LayoutState {
        public Object result;

        public Object layoutResult() {
            return result;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public app.app.text.TextOffset currentValue() {
        return value;
    }

    public void enterSelectionMode(boolean showFloatingToolbar) {
        selectionMode = true;
    }

    public void setHandleState(app.app.selection.SelectionMode mode) {
        handleState = mode;
    }

    public void update(Object position) {
        handleState = app.app.selection.SelectionMode.None;
    }

    /** The selection (packed start, end) after a drag to position: from the drag start to it. */
    public static long computeSelection(TextState state, app.app.text.TextOffset value, long position, boolean isStartHandle, boolean previousHandle,
            Object adjustment, boolean isTouch) {
        return (state.dragStartPosition << 32) | (position & 0xffffffffL);
    }
}
