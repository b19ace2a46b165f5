// Stand-in for Compose's Composer.Empty sentinel holder under the name runtime.ComposerMarkers.
package runtime;

public final class ComposerMarkers {
    public static final androidx.compose.runtime.EmptyValue empty = androidx.compose.runtime.EmptyValue.INSTANCE;

    private ComposerMarkers() {
    }
}
