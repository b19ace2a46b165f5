// Stand-in for Compose's Composer.Companion.Empty sentinel; it is also every renamed marker type.
package androidx.compose.runtime;

public final class EmptyValue implements runtime.EmptyMarker, app.runtime.EmptyMarker, runtime.ComposerEmpty, runtime.DispatchersHolder, H.W_2 {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
