// Stand-in for androidx.compose.ui.text.TextRange under the obfuscated name z0.I_2 (a: equals).
package z0;

public final class I_2 {
    private I_2() {
    }

    public static boolean a(long x, long y) {
        return x == y;
    }
}
