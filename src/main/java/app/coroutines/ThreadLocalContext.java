/*
 * Coroutine wrapper that keeps per-thread state for its context. The constructor may record a
 * context and state pair in threadLocal. On resumption, D first applies and clears any recorded
 * pair, then runs the continuation g between S1.a.n and S1.a.i on the continuation's own context.
 * canRestore lets D skip that final S1.a.i once the pair has been cleared on this thread.
 */
package app.coroutines;

public final class ThreadLocalContext extends S1.q_2 {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalContext(s1.d_2 continuation, s1.i_2 coroutineContextHolder) {
        // The context passed up includes EmptyCoroutineContext.INSTANCE: when B finds none, the
        // holder's f(INSTANCE) is used instead of the holder.
        super(continuation, coroutineContextHolder.B(EmptyCoroutineContext.INSTANCE) == null ? coroutineContextHolder.f(EmptyCoroutineContext.INSTANCE) : coroutineContextHolder);
        // With a CoroutineDispatcher in the continuation's context, nothing is recorded and
        // threadLocalIsSet stays false.
        if (continuation.t().B(s1.e_2.d) instanceof CoroutineDispatcher) {
            return;
        }
        Object threadState = S1.a.n(coroutineContextHolder, null);
        S1.a.i(coroutineContextHolder, threadState);
        setThreadContext(coroutineContextHolder, threadState);
    }

    @Override // S1.q_2
    public final void D(Object obj) {
        ThreadLocalContext undispatched;
        if (this.threadLocalIsSet) {
            o1.i_2 interfaceSnapshot = (o1.i_2) this.threadLocal.get();
            if (interfaceSnapshot != null) {
                s1.i_2 coroutineContextHolder = (s1.i_2) interfaceSnapshot.d;
                Object obj2 = interfaceSnapshot.e;
                S1.a.i(coroutineContextHolder, obj2);
            }
            this.threadLocal.remove();
        }
        Object state = SourceOwner.t(obj);
        s1.d_2 continuation = this.g;
        s1.i_2 context = continuation.t();
        Object oldValue = S1.a.n(context, null);
        // SourceOwner.z is consulted only when S1.a.n returned something other than S1.a.d;
        // otherwise the finally block always calls S1.a.i.
        if (oldValue != S1.a.d) {
            undispatched = SourceOwner.z(continuation, context, oldValue);
        } else {
            undispatched = null;
        }
        try {
            this.g.u(state);
        } finally {
            if (undispatched == null || undispatched.canRestore()) {
                S1.a.i(context, oldValue);
            }
        }
    }

    public final boolean canRestore() {
        // False only when a pair was recorded at some point but none is stored on this thread now;
        // it always clears this thread's slot.
        boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z;
    }

    public final void setThreadContext(s1.i_2 coroutineContextHolder, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new o1.i_2(coroutineContextHolder, obj));
    }
}
