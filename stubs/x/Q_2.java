// Stand-in for androidx.compose.foundation.text.KeyboardOptions under the obfuscated name x.Q_2 (keyboardType, imeAction, defaults mask).
package x;

public class Q_2 extends androidx.compose.foundation.text.KeyboardOptions {
    public Q_2(int keyboardType, int imeAction, int mask) {
        super(keyboardType, imeAction);
    }
}
