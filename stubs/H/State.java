// Stand-in for androidx.compose.runtime.State under the name H.State.
package H;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
