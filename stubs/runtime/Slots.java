// Stand-in for Compose's Composer.Empty sentinel holder under the name runtime.Slots.
package runtime;

public final class Slots {
    public static final androidx.compose.runtime.EmptyValue EMPTY = androidx.compose.runtime.EmptyValue.INSTANCE;

    private Slots() {
    }
}
