/*
 * Keeps the local state of ProxySessionController.connect in its fields across suspension points.
 */
package app.gateway;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardObservationContinuation extends ContinuationImpl {
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public Object stateE;
    public Object stateF;
    public Serializable snapshot;
    public long startedAt;
    public int countA;
    public int countB;
    public Object result;
    public int label;
    public final ProxySessionController owner;

    public GuardObservationContinuation(ProxySessionController proxySessionController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = proxySessionController;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        // Setting the sign bit of label marks this as a resumption. connect is then re-entered
        // with a null argument and this frame, so it picks up its saved fields instead of starting
        // anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(null, this);
    }
}
