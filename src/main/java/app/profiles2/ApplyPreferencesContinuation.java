package app.profiles2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps setEnabled's state across suspension. On resume it sets the high bit of label and calls
 * setEnabled again with this as the continuation.
 */
public final class ApplyPreferencesContinuation extends ContinuationImpl {
    public ProfileRepository controller;
    public Object result;
    public int label;
    public final ProfileRepository owner;

    public ApplyPreferencesContinuation(ProfileRepository profileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setEnabled(null, false, null, this);
    }
}
