/*
 * Wraps an index and a one-argument callback as a no-argument action. Each invoke passes a value
 * chosen by the index to the callback and returns Unit, so one class serves several fixed choices.
 */
package app.ui3;

import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;

public final class NavigateAction implements B1.a {
    public final int index;
    /**
     * Receives the chosen value; whatever it returns is ignored.
     */
    public final Function1 callback;

    /**
     * The index is never validated, so values outside 0 to 5 fall into the default branch rather
     * than failing.
     */
    public NavigateAction(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 send PackageFilters entries, 3 to 5 send the same string, and any other
        // index sends Boolean.TRUE.
        switch (index) {
            case 0:
                callback.invoke(PackageFilters.Home);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(PackageFilters.Diagnostics);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(PackageFilters.System);
                return Unit.INSTANCE;
            case 3:
                callback.invoke("");
                return Unit.INSTANCE;
            case 4:
                callback.invoke("");
                return Unit.INSTANCE;
            case 5:
                callback.invoke("");
                return Unit.INSTANCE;
            default:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
