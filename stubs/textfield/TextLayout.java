// Stand-in for a text field state (mode, keyboard) under the name textfield.TextLayout; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package textfield;

public class TextLayout {
    public platform.KeyboardHandle keyboard;

    public textfield.SelectionMode getMode() {
        return textfield.SelectionMode.None;
    }
}
