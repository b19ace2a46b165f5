// Stand-in for Compose's Composer.Empty sentinel holder under the name runtime.DispatchersHolder.
package runtime;

public final class DispatchersHolder {
    public static final androidx.compose.runtime.EmptyValue EMPTY = androidx.compose.runtime.EmptyValue.INSTANCE;

    private DispatchersHolder() {
    }
}
