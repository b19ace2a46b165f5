package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * The coroutine helpers that R8 merged into one class: withTimeoutOrNull (C), the context's Delay
 * (j), a finished coroutine's state as a result (t), the undispatched completion that keeps a
 * thread-context pair (z) and the hex identity used in toString (k).
 */
public final class SourceOwner {
    private SourceOwner() {
    }

    /**
     * withTimeoutOrNull. Re-entered by SuspendContinuation with its label's sign bit set: the
     * stored result is then the block's value, null when this call's own timeout fired.
     */
    public static Object C(long timeMillis, kotlin.jvm.functions.Function2 block, s1.d_2 continuation) {
        if (continuation instanceof SuspendContinuation) {
            SuspendContinuation state = (SuspendContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
                Object result = state.result;
                Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                if (failure instanceof TimeoutCancellationException && state.owner != null && ((TimeoutCancellationException) failure).coroutine == state.owner.d) {
                    return null;
                }
                ResultKt.throwOnFailure(result);
                return result;
            }
        }
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    /** The context's Delay (its dispatcher's, or the default one). */
    public static Object j(s1.i_2 context) {
        return DelayKt.getDelay(context);
    }

    /** A finished coroutine's state as the value handed to its continuation. */
    public static Object t(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    /**
     * The undispatched coroutine up the caller frames, which then keeps the context and its old
     * thread state to restore later; null without the marker element or such a frame.
     */
    public static ThreadLocalContext z(s1.d_2 continuation, s1.i_2 context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame) || context.B(EmptyCoroutineContext.INSTANCE) == null) {
            return null;
        }
        CoroutineStackFrame frame = ((CoroutineStackFrame) continuation).getCallerFrame();
        while (frame != null) {
            if (frame instanceof ThreadLocalContext) {
                ThreadLocalContext completion = (ThreadLocalContext) frame;
                completion.setThreadContext(context, oldValue);
                return completion;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }

    public static String k(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }
}
