/*
 * Holds the suspended state of ProfileRepositoryImpl.loadState and re-enters that method when
 * resumed.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreResumeContinuation extends ContinuationImpl {
    public ProfileRepositoryImpl L$0;
    public /* synthetic */ Object result;
    public final /* synthetic */ ProfileRepositoryImpl this$0;
    public int resumeState;

    public StoreResumeContinuation(ProfileRepositoryImpl $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORs in the sign bit and leaves the lower bits of resumeState intact; loadState is then
        // called with null arguments and this object, so on resumption the resumed value reaches
        // it only through result here.
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.loadState(null, null, this);
    }
}
