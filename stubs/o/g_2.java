// Stand-in for the context menu popup position provider under the obfuscated name o.g_2.
package o;

public class g_2 {
    public final long offset;

    public g_2(long offset) {
        this.offset = offset;
    }
}
