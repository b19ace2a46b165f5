// Stand-in for androidx.activity's OnBackPressedCallback made from a lambda (onBackPressed gets the callback) under the obfuscated name b.G_2.
package b;

public class G_2 extends androidx.activity.OnBackPressedCallback {
    private final Object onBackPressed;

    public G_2(Object onBackPressed, boolean enabled) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        androidx.compose.runtime.Composables.call1(onBackPressed, this);
    }
}
