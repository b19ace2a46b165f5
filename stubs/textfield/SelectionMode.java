// Stand-in for compose foundation's text selection handle state under the name textfield.SelectionMode.
package textfield;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
