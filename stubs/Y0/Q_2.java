// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 under the obfuscated name Y0.Q_2: light status and navigation bars, as Y0.P_2.
package Y0;

public class Q_2 extends P_2 {
    public Q_2(android.view.Window window) {
        super(window);
    }
}
