// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (compositionLocalOf / staticCompositionLocalOf).
package androidx.compose.runtime;

public class ProvidableCompositionLocal extends CompositionLocal {
    public ProvidableCompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /**
     * Same as provides here; Compose's providesDefault leaves a value that is already provided in
     * place.
     */
    public ProvidedValue providesDefault(Object value) {
        return new ProvidedValue(this, value);
    }
}
