// Stand-in for kotlinx.coroutines.StandaloneCoroutine, the Job that launch returns, under the name app.coroutines.ActiveJob.
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ActiveJob extends AbstractCoroutine<Unit> implements N1.f0_2 {
    public ActiveJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    // An uncaught failure goes to the context's exception handler, as for launch.
    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
