// Stand-in for androidx.activity.compose's BackHandler callback under the obfuscated name c.e_2: calls the latest onBack.
package c;

public class e_2 extends androidx.activity.OnBackPressedCallback {
    private final H.c0_2 currentOnBack;

    public e_2(boolean enabled, H.c0_2 currentOnBack) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() {
        androidx.compose.runtime.Composables.call0(currentOnBack.getValue());
    }
}
