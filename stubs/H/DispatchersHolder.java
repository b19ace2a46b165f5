// Stand-in for androidx.compose.runtime.StructuralEqualityPolicy under the name H.DispatchersHolder (INSTANCE).
package H;

public final class DispatchersHolder {
    public static final androidx.compose.runtime.SnapshotMutationPolicy INSTANCE = androidx.compose.runtime.SnapshotMutationPolicy.STRUCTURAL;

    private DispatchersHolder() {
    }
}
