// Stand-in for androidx.core.view.ViewCompat.setImportantForContentCapture under the obfuscated name u0.g_2 (a).
package u0;

public final class g_2 {
    private g_2() {
    }

    public static void a(android.view.View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
