// Stand-in for androidx.compose.runtime.CompositionLocal: a key with a default value.
package androidx.compose.runtime;

public abstract class CompositionLocal implements runtime.CompositionLocal, app.runtime.CompositionLocal, runtime.LocalKey, H.z_2 {
    private final Object defaultFactory;
    private Object defaultValue = Composer.Empty;

    /** defaultFactory: a Function0 giving the value used where none is provided. */
    protected CompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        if (defaultValue == Composer.Empty) {
            defaultValue = defaultFactory == null ? null : Composables.call0(defaultFactory);
        }
        return defaultValue;
    }

    /** The value in force where composer is composing. */
    public Object getCurrent(Composer composer) {
        return composer.consume(this);
    }
}
