/*
 * Applies an enabled flag to the UI preferences as a suspend job. Under the repository lock, it
 * updates the store with UiPreferencesUpdater mode 0, publishes the result to uiPreferencesState
 * and then applies it. invoke builds a fresh job through create, ignoring the scope, runs it at
 * once and returns Unit.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import Q1.StateFlowImpl;
import Z0.ProxyScreenKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

final public class DisableProxyPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileRepositoryImpl owner;
    public final boolean enabled;

    public DisableProxyPreferences(ProfileRepositoryImpl profileRepository, boolean z, Continuation continuation) {
        super(2, continuation);
        this.owner = profileRepository;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final DisableProxyPreferences disableProxyPreferences = (DisableProxyPreferences) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disableProxyPreferences.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisableProxyPreferences(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProxyScreenKt.throwIfFailure(obj);
        ProfileRepositoryImpl profileRepository = this.owner;
        // Holding the lock across all three steps keeps the stored, published and applied
        // preferences in the same order when several jobs run at once.
        synchronized (profileRepository.lock) {
            UiPreferences uiPreferences = profileRepository.store.update(new UiPreferencesUpdater(0, this.enabled));
            StateFlowImpl mutableStateFlow = profileRepository.uiPreferencesState;
            mutableStateFlow.getClass();
            mutableStateFlow.i(null, uiPreferences);
            // applyPreferences gets the value that store.update returned, which is the same value
            // just published, not a fresh read.
            ProfileRepositoryImpl.applyPreferences(profileRepository, uiPreferences);
        }
        return Unit.INSTANCE;
    }
}
