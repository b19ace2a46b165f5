// Stand-in for the context menu pointer-input key under the obfuscated holder o.f_2 (a).
package o;

public final class f_2 {
    public static final Object a = new Object();

    private f_2() {
    }
}
