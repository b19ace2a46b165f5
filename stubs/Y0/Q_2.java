// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 under the obfuscated name Y0.Q_2: light status and navigation bars.
package Y0;

public class Q_2 extends E1.a {
    private final android.view.Window window;

    public Q_2(android.view.Window window) {
        this.window = window;
    }

    private void flag(int bit, boolean on) {
        android.view.View decor = window.getDecorView();
        int f = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? f | bit : f & ~bit);
    }

    /** setAppearanceLightStatusBars */
    @Override
    public void P(boolean light) {
        flag(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    /** setAppearanceLightNavigationBars */
    @Override
    public void O(boolean light) {
        flag(android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
