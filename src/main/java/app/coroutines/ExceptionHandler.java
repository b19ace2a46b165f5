/*
 * Context element whose implementers receive an exception together with its s1.i_2 context.
 */
package app.coroutines;

public interface ExceptionHandler extends s1.g_2 {
    void handleException(Throwable exception, s1.i_2 context);
}
