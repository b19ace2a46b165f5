// Stand-in for Compose's Composer.Empty sentinel holder under the name app.runtime.ComposerDefaults.
package app.runtime;

public final class ComposerDefaults {
    public static final androidx.compose.runtime.EmptyValue EMPTY = androidx.compose.runtime.EmptyValue.INSTANCE;

    private ComposerDefaults() {
    }
}
