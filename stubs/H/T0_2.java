// Stand-in for androidx.compose.runtime.State under the name H.T0_2.
package H;

public interface T0_2<T> extends androidx.compose.runtime.State<T> {
}
