// Stand-in for Compose's Composer.Empty sentinel holder under the name H.l_2.
package H;

public final class l_2 {
    public static final androidx.compose.runtime.EmptyValue a = androidx.compose.runtime.EmptyValue.INSTANCE;

    private l_2() {
    }
}
