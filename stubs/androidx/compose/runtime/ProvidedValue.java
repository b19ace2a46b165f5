// Stand-in for androidx.compose.runtime.ProvidedValue: a local and the value provided for it.
package androidx.compose.runtime;

public class ProvidedValue {
    public final ProvidableCompositionLocal local;
    public final Object value;

    public ProvidedValue(ProvidableCompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }

    public ProvidableCompositionLocal getCompositionLocal() {
        return local;
    }

    public Object getValue() {
        return value;
    }
}
