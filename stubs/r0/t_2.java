// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the obfuscated name r0.t_2: the View that hosts a
// composition (ComposeView extends it); u() asks for a new pass.
package r0;

public abstract class t_2 extends android.widget.FrameLayout {
    /** Actions to run after changes are applied (run after each pass). */
    public final J.d_2 s0 = new J.d_2();

    protected t_2(android.content.Context context) {
        super(context);
    }

    /** Requests another composition pass. */
    public Object u() {
        androidx.compose.runtime.Recomposer.invalidateAll();
        return kotlin.Unit.INSTANCE;
    }
}
