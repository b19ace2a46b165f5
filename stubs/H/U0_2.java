// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name H.U0_2 (a: provides).
package H;

public class U0_2 extends androidx.compose.runtime.ProvidableCompositionLocal {
    public U0_2(Object defaultFactory) {
        super(defaultFactory);
    }

    public androidx.compose.runtime.ProvidedValue a(Object value) {
        return provides(value);
    }
}
