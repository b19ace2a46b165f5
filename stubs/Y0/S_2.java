// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 under the obfuscated name Y0.S_2: light status and navigation bars, as Y0.P_2.
package Y0;

public class S_2 extends P_2 {
    public S_2(android.view.Window window) {
        super(window);
    }
}
