/*
 * Coroutine body that, under the repository lock, writes a UI preference change built from one
 * boolean into the repository's store, publishes the stored result to uiPreferencesState and
 * applies it through ProfileRepositoryImpl.applyUiPreferences. invoke makes a fresh instance
 * through create and runs invokeSuspend once with Unit, so each call starts from its own copy.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import Z0.ProxyScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

public final class ApplyStartupPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ ProfileRepositoryImpl this$0;

    public ApplyStartupPreferences(ProfileRepositoryImpl profileRepository, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.this$0 = profileRepository;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ApplyStartupPreferences $this$invokeSuspend = (ApplyStartupPreferences) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point and only ever returns Unit, so invoke returns Unit once
        // it finishes.
        $this$invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyStartupPreferences(this.this$0, this.$enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ProxyScreenKt.throwIfFailure($result);
        ProfileRepositoryImpl repository = this.this$0;
        synchronized (repository.lock) {
            // Persisting first and then publishing and applying the value the store returned keeps
            // state and applied settings equal to what was saved; the lock keeps this from
            // interleaving with other updates on the same lock.
            UiPreferences updated = repository.store.update(new UiPreferencesUpdater(2, this.$enabled));
            repository.uiPreferencesState.getClass();
            repository.uiPreferencesState.updateState((Object) null, updated);
            ProfileRepositoryImpl.applyUiPreferences(repository, updated);
        }
        return Unit.INSTANCE;
    }
}
