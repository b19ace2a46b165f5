// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the obfuscated name F0.B_2 (a: text, b: selection packed
// as start << 32 | end; a(...): copy$default).
package F0;

public class B_2 {
    public final Object a;
    public final long b;

    public B_2(Object text, long selection) {
        this.a = text;
        this.b = selection;
    }

    /** copy$default(value, text, selection, mask): bit 1 keeps the text, bit 2 the selection. */
    public static B_2 a(B_2 value, Object text, long selection, int mask) {
        return new B_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
