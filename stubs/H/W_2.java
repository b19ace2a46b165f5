// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under the obfuscated name H.W_2 (g referential, i structural); the
// Composer.Empty sentinel carries this type too, as its callers hold it.
package H;

public interface W_2 {
    androidx.compose.runtime.SnapshotMutationPolicy g = androidx.compose.runtime.SnapshotMutationPolicy.REFERENTIAL;
    androidx.compose.runtime.SnapshotMutationPolicy i = androidx.compose.runtime.SnapshotMutationPolicy.STRUCTURAL;
}
