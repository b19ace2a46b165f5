// Stand-in for ContextMenuState.Status.Open (a_2: the offset) under the obfuscated name o.l_2.
package o;

public class l_2 extends o.m_2 {
    public final long a_2;

    public l_2(long offset) {
        this.a_2 = offset;
    }
}
