// Stand-in for Compose's Composer.Empty sentinel holder under the name runtime.ComposerSentinels.
package runtime;

public final class ComposerSentinels {
    public static final androidx.compose.runtime.EmptyValue Empty = androidx.compose.runtime.EmptyValue.INSTANCE;

    private ComposerSentinels() {
    }
}
