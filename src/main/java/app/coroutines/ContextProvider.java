/*
 * Scope interface that exposes its s1.i_2 context through getContext.
 */
package app.coroutines;

public interface ContextProvider extends kotlinx.coroutines.CoroutineScope {
    s1.i_2 getContext();
}
