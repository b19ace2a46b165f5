// Stand-in for Compose's mutable state implementation under its obfuscated name H.c0_2.
package H;

public class c0_2 extends androidx.compose.runtime.SnapshotMutableStateImpl<Object> implements app.app.util.Cancelable {
    public c0_2(Object value, Object policy) {
        super(value, policy);
    }

    /** rememberUpdatedState's write: no recomposition for a value set during the pass. */
    public void setQuietly(Object value) {
        setRaw(value);
    }
}
