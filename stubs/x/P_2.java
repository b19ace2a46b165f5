// Stand-in for androidx.compose.foundation.text.KeyboardActions under the obfuscated name x.P_2 (defaults mask, onDone).
package x;

public class P_2 {
    public final Object onDone;

    public P_2(int mask, Object onDone) {
        this.onDone = onDone;
    }
}
