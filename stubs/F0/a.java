// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under the obfuscated name F0.a (newCursorPosition, text).
package F0;

public class a {
    public final int newCursorPosition;
    public final String text;

    public a(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }
}
