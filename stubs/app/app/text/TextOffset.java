// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the name app.app.text.TextOffset (annotatedString.text,
// selection as a packed range).
package app.app.text;

public class TextOffset {
    public final Text annotatedString;
    public final long selection;

    public TextOffset(String text, long selection) {
        this.annotatedString = new Text(text);
        this.selection = selection;
    }

    public static final class Text {
        public final String text;

        Text(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public Text getAnnotatedString() {
        return annotatedString;
    }
}
