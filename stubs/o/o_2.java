// Stand-in for the context menu popup under the obfuscated name o.o_2 (c). Context menus open from pointer input, which
// composables do not get here (Views take the touches), so the popup is never open and shows nothing.
package o;

public final class o_2 {
    private o_2() {
    }

    public static void c(o.g_2 position, Object onDismiss, Object modifier, Object content, Object composer, int changed) {
    }
}
