// Stand-in for kotlinx.coroutines launch, CoroutineScope(context) and SupervisorJob() under the name app.coroutines.CoroutineLauncher.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    // Bit 0 of mask drops context, bit 1 drops start, as in launch$default.
    public static ActiveJob launch(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block, int mask) {
        return start(scope, (mask & 1) != 0 ? null : context, (mask & 2) != 0 || start == null ? null : start.start, block);
    }

    // The block runs as the new job's child scope, with an S1.c_2 as its receiver so that every
    // scope spelling the blocks cast to holds.
    @SuppressWarnings("unchecked")
    public static ActiveJob start(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context != null ? context : EmptyCoroutineContext.INSTANCE);
        CoroutineStart mode = start != null ? start : CoroutineStart.DEFAULT;
        ActiveJob job = new ActiveJob(newContext, !mode.isLazy());
        job.start(mode, new S1.c_2(job.getContext()), block);
        return job;
    }

    public static S1.c_2 createScope(CoroutineContext context) {
        // A context without a Job gets one, as CoroutineScope(context) does.
        return new S1.c_2(context.get(kotlinx.coroutines.Job.Key) != null ? context : context.plus(kotlinx.coroutines.JobKt.Job(null)));
    }

    public static CompletableJob createContext() {
        return SupervisorKt.SupervisorJob(null);
    }
}
