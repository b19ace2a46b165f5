// Stand-in for androidx.compose.runtime.(Providable)CompositionLocal under the name app.runtime.CompositionLocal.
package app.runtime;

public interface CompositionLocal {
}
