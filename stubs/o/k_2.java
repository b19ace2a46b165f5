// Stand-in for ContextMenuState.Status.Closed under the obfuscated holder o.k_2 (a).
package o;

public final class k_2 extends o.m_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
