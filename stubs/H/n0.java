// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its obfuscated name H.n0.
package H;

public class n0 extends androidx.compose.runtime.LocalMap {
    public n0(androidx.compose.runtime.LocalMap from) {
        values.putAll(from.values);
    }
}
