// Stand-in for Compose UI's text-input host (named app.input.TextInputHost by the code): the view
// that edits text and the input method manager serving it.
package app.input;

public interface TextInputHost {
    Object inputManager();

    Object getView();
}
