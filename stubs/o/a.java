// Stand-in for the context menu restart blocks under the obfuscated name o.a; a pass always restarts from the root.
package o;

public final class a implements B1.e_2 {
    public a(Object state, Object onAction, Object modifier, Object content, int changed, int kind) {
    }

    @Override
    public Object e(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
