// Stand-in for androidx.savedstate's view-tree lookups of the SavedStateRegistryOwner under the obfuscated name k1.h_2
// (f: a view's parent view, g: the owner a view holds, none here).
package k1;

public final class h_2 {
    public static final B1.c_2<Object, Object> f = v -> ((android.view.View) v).getParent() instanceof android.view.View ? ((android.view.View) v).getParent() : null;
    public static final B1.c_2<Object, Object> g = v -> null;

    private h_2() {
    }
}
