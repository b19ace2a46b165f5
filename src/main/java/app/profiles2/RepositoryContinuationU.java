/*
 * The continuation for ProfileRepositoryImpl.switchActiveProfile. It keeps the resume value and
 * the state label. When resumed, it calls switchActiveProfile again with null, null, false and
 * itself.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationU extends ContinuationImpl {

    public final ProfileRepositoryImpl repository;
    public Object result;
    public ProfileRepositoryImpl repositoryRef;
    public int label;

    public RepositoryContinuationU(ProfileRepositoryImpl profileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label as compiled Kotlin coroutines do on resume. For example,
        // label 0 becomes Integer.MIN_VALUE, or -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.repository.switchActiveProfile(null, null, false, this);
    }
}
