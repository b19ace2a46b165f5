// Stand-in for androidx.activity.OnBackPressedDispatcher under the obfuscated name b.F_2 (a: addCallback(owner, callback)).
package b;

public class F_2 extends androidx.activity.OnBackPressedDispatcher {
    public F_2(Runnable fallback) {
        super(fallback);
    }

    public void a(Object owner, androidx.activity.OnBackPressedCallback callback) {
        addCallback(owner, callback);
    }
}
