/*
 * Runs one UpdateChecker.checkForUpdates(false) call as a Kotlin suspend lambda. invoke makes a
 * fresh instance bound to the caller's continuation through create, then starts it with
 * invokeSuspend. In invokeSuspend, the label field shows whether the check has not started yet (0)
 * or has already been started (1).
 */
package update;

import app.update.UpdateChecker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The background update check that ProxySwitcherApp.onCreate launches: one
 * UpdateChecker.checkForUpdates(false).
 */
public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final UpdateChecker checker;

    public UpdateCheckCoroutine(UpdateChecker updateChecker, Continuation continuation) {
        super(2, continuation);
        this.checker = updateChecker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCheckCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCheckCoroutine(this.checker, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // Label is set to 1 before the call. If the check suspends, the later resume calls
            // invokeSuspend again and takes the else branch, which rethrows a failed result
            // instead of starting a second check.
            if (this.checker.checkForUpdates(false, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
