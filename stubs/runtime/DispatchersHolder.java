// Stand-in for Compose's Composer.Empty sentinel (type and holder) under the name runtime.DispatchersHolder.
package runtime;

public interface DispatchersHolder {
    androidx.compose.runtime.EmptyValue EMPTY = androidx.compose.runtime.EmptyValue.INSTANCE;
}
