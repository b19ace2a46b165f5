// Stand-in for androidx.compose.runtime.State under the name app.runtime.Cancelable.
package app.runtime;

public interface Cancelable<T> extends androidx.compose.runtime.State<T> {
}
