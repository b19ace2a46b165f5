// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager under the name focus.FocusInvalidationManager: the
// nodes waiting for a focus invalidation and what runs after.
package focus;

public class FocusInvalidationManager {
    public final app.app.collection.ScatterSet<Object> focusPropertiesNodes = new app.app.collection.ScatterSet<>();
    public final app.app.collection.ScatterSet<Object> focusTargetNodes = new app.app.collection.ScatterSet<>();
    public final app.app.collection.ScatterSet<Object> focusEventNodes = new app.app.collection.ScatterSet<>();
    public final app.app.collection.ScatterSet<Object> invalidatedFocusTargets = new app.app.collection.ScatterSet<>();
    public final kotlin.jvm.functions.Function0<?> onInvalidated;

    public FocusInvalidationManager(kotlin.jvm.functions.Function0<?> onInvalidated) {
        this.onInvalidated = onInvalidated;
    }
}
