// Stand-in for androidx.compose.foundation.ScrollState under the obfuscated name n.p0_2 (i: its Saver).
package n;

public class p0_2 {
    public static final z.s_2 i = new z.s_2(null, 7, null);

    public int value;

    public p0_2(int initial) {
        this.value = initial;
    }
}
