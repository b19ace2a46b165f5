// Stand-in for androidx.compose.foundation.text.KeyboardOptions: the keyboard type (1 Text, 2 Ascii, 3 Number, 4 Phone,
// 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal) and the IME action.
package androidx.compose.foundation.text;

public class KeyboardOptions {
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int keyboardType, int imeAction) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
