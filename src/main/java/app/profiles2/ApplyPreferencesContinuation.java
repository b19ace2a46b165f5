/*
 * Holds the state of ProfileRepositoryImpl.setEnabled across suspension, with the repository kept
 * in controller.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyPreferencesContinuation extends ContinuationImpl {
    public ProfileRepositoryImpl controller;
    public Object result;
    public int label;
    public final ProfileRepositoryImpl owner;

    public ApplyPreferencesContinuation(ProfileRepositoryImpl profileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        // Setting label's sign bit marks a resumption. setEnabled is then re-entered with null and
        // false arguments and this frame, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setEnabled(null, false, null, this);
    }
}
