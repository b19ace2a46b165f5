// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (structural / referential / never equal).
package androidx.compose.runtime;

public class SnapshotMutationPolicy implements H.W_2 {
    public static final SnapshotMutationPolicy STRUCTURAL = new SnapshotMutationPolicy(0);
    public static final SnapshotMutationPolicy REFERENTIAL = new SnapshotMutationPolicy(1);
    public static final SnapshotMutationPolicy NEVER_EQUAL = new SnapshotMutationPolicy(2);

    private final int mode;

    protected SnapshotMutationPolicy(int mode) {
        this.mode = mode;
    }

    /**
     * Only equivalent is provided; Compose's policies also define merge.
     */
    public boolean equivalent(Object a, Object b) {
        return mode == 0 ? java.util.Objects.equals(a, b) : mode == 1 && a == b;
    }
}
