// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name runtime.CompositionContext.
package runtime;

public interface CompositionContext {
}
