// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat's implementation under the obfuscated name Y0.m_2 (f: the view).
package Y0;

public class m_2 {
    public android.view.View f;

    public m_2(int mask, android.view.View view) {
        this.f = view;
    }
}
