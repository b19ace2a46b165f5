// Stand-in for androidx.compose.runtime.(Providable)CompositionLocal under the name H.z_2.
package H;

public interface z_2 {
}
