/*
 * Continuation for a call to SourceOwner.C: on resume, i stores the result, sets label's sign bit
 * and re-enters SourceOwner.C with itself.
 */
package app.coroutines;

public final class SuspendContinuation extends u1.c_2 {
    public int label;
    public C1.v_2 owner;
    public Object result;

    public SuspendContinuation(s1.d_2 completion) {
        super(completion);
    }

    @Override // u1.c_2
    public final Object i(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SourceOwner.C(0L, null, this);
    }
}
