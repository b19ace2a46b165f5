// Stand-in for androidx.compose.ui.focus.FocusDirection under the obfuscated name Y.b_2 (a: value; a(x, y): equals).
package Y;

public final class b_2 {
    public final int a;

    public b_2(int value) {
        this.a = value;
    }

    public static boolean a(int x, int y) {
        return x == y;
    }
}
