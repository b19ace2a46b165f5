// Stand-in for androidx.compose.runtime.(Providable)CompositionLocal under the name runtime.LocalKey.
package runtime;

public interface LocalKey {
}
