// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the obfuscated name r0.t_2: the View that hosts a
// composition (ComposeView extends it); u() asks for a new pass.
package r0;

public abstract class t_2 extends android.widget.FrameLayout {
    protected t_2(android.content.Context context) {
        super(context);
    }

    /** Requests another composition pass. */
    public Object u() {
        androidx.compose.runtime.Recomposer.invalidateAll();
        return kotlin.Unit.INSTANCE;
    }
}
