// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the obfuscated name r0.t_2: the View that hosts a
// composition (ComposeView extends it); u() gives the focused composable's bounds (none here).
package r0;

public abstract class t_2 extends android.widget.FrameLayout {
    /** Actions to run after changes are applied (run after each pass). */
    public final J.d_2 s0 = new J.d_2();

    protected t_2(android.content.Context context) {
        super(context);
    }

    /** The bounds of the focused composable: none, as focus is the Views' own. */
    public Z.d_2 u() {
        return null;
    }
}
