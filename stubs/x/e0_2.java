// Stand-in for compose foundation's LegacyTextFieldState under the obfuscated name x.e0_2. Text fields are EditTexts here, which take their keys themselves; this keeps what ViewModelActionRef's key handler reads.
package x;

public class e0_2 {
    public static class LayoutHolder {
        public x.q0_2 layout;

        public x.q0_2 d() {
            return layout;
        }
    }

    public static class KeyMapping {
        /** The command a key event maps to; 0 for none. */
        public int a(android.view.KeyEvent event) {
            return 0;
        }
    }

    public final LayoutHolder a = new LayoutHolder();
    public F0.B_2 c = new F0.B_2("", 0L);
    public boolean d = true;
    public final B.P0_2 f = new B.P0_2();
    public F0.u_2 g;
    public x.r0_2 h;
    public final x.C i = new x.C();
    public final KeyMapping j = new KeyMapping();
    public B1.c_2<Object, Object> k;

    /** Applies edit commands (a list of F0.a) to the value and reports it through k. */
    public void a(Object commands) {
        if (!(commands instanceof java.util.List)) {
            return;
        }
        String text = String.valueOf(c.a);
        for (Object command : (java.util.List<?>) commands) {
            if (command instanceof F0.a) {
                text = text + ((F0.a) command).text;
            }
        }
        c = F0.B_2.a(c, text, ((long) text.length() << 32) | text.length(), 0);
        if (k != null) {
            k.f(c);
        }
    }
}
