// Stand-in for androidx.activity.compose's BackHandler enable effect under the obfuscated name c.c_2: sets the callback's enabled flag.
package c;

public final class c_2 implements B1.a<Object> {
    private final androidx.activity.OnBackPressedCallback callback;
    private final boolean enabled;

    public c_2(androidx.activity.OnBackPressedCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
