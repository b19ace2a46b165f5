// Stand-in for compose foundation's text selection handle state under the name app.app.selection.SelectionMode.
package app.app.selection;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
