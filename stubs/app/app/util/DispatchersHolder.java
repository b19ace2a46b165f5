// Stand-in for androidx.compose.runtime.StructuralEqualityPolicy under the name app.app.util.DispatchersHolder.
package app.app.util;

public final class DispatchersHolder {
    public static final androidx.compose.runtime.SnapshotMutationPolicy structuralPolicy = androidx.compose.runtime.SnapshotMutationPolicy.STRUCTURAL;

    private DispatchersHolder() {
    }
}
