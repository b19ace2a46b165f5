// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: a state whose change recomposes every root.
package androidx.compose.runtime;

public class SnapshotMutableStateImpl<T> implements MutableState<T>, app.runtime.MutableState<T>, runtime.StateHolder<T>,
        H.MutableState<T>, runtime.MutableState<T>, H.State<T>, runtime.State<T>, app.runtime.Cancelable<T>, H.T0_2<T> {
    private T value;
    private final SnapshotMutationPolicy policy;

    public SnapshotMutableStateImpl(T value, Object policy) {
        this.value = value;
        this.policy = policy instanceof SnapshotMutationPolicy ? (SnapshotMutationPolicy) policy : SnapshotMutationPolicy.STRUCTURAL;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T newValue) {
        // Writes go straight to the field and schedule every root at once, with no snapshot
        // isolation or per-reader invalidation as in Compose.
        if (!policy.equivalent(value, newValue)) {
            value = newValue;
            Recomposer.invalidateAll();
        }
    }

    /** Writes without recomposing (rememberUpdatedState during a pass). */
    protected void setRaw(T newValue) {
        value = newValue;
    }

    public SnapshotMutationPolicy getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
