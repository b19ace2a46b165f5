// Stand-in for an R8-merged edit-command class (switch id, text): id 1 is Compose's CommitTextCommand(text, newCursorPosition = 1), text typed by a hardware key.
package F0;

public final class a {
    public final int newCursorPosition;
    public final String text;

    public a(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + this.text + "', newCursorPosition=" + this.newCursorPosition + ")";
    }
}
