// Stand-in for androidx.compose.runtime.DerivedSnapshotState under the obfuscated name H.F_2: computes calc on each read.
package H;

public class F_2 implements androidx.compose.runtime.State<Object>, H.State<Object>, runtime.State<Object>, app.runtime.Cancelable<Object>, H.T0_2<Object> {
    private final Object calc;

    public F_2(Object calc, Object policy) {
        this.calc = calc;
    }

    @Override
    public Object getValue() {
        return androidx.compose.runtime.Composables.call0(calc);
    }
}
