// Stand-in for androidx.activity's view-tree lookups of the OnBackPressedDispatcherOwner under the obfuscated name b.I_2
// (g: a view's parent view, h: the owner a view holds; none is set on views here, so lookups fall back to the Context).
package b;

public final class I_2 {
    public static final B1.c_2<Object, Object> g = v -> ((android.view.View) v).getParent() instanceof android.view.View ? ((android.view.View) v).getParent() : null;
    public static final B1.c_2<Object, Object> h = v -> null;

    private I_2() {
    }
}
