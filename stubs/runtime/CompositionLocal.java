// Stand-in for androidx.compose.runtime.(Providable)CompositionLocal under the name runtime.CompositionLocal.
package runtime;

public interface CompositionLocal {
}
