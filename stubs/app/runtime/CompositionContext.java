// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name app.runtime.CompositionContext.
package app.runtime;

public interface CompositionContext {
}
