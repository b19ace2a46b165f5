/*
 * Base whose subclasses CoroutineDispatcher.isDispatchNeeded reports as not needing dispatch;
 * DEFAULT_MODE is zero.
 */
package app.coroutines;

public abstract class MainDispatcher extends CoroutineDispatcher {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
