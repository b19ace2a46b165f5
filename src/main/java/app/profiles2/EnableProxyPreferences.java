/*
 * Applies an enabled flag to the UI preferences as a suspend job, the same way as
 * DisableProxyPreferences but with UiPreferencesUpdater mode 1. Under the repository lock, it
 * updates the store, publishes the result to uiPreferencesState and applies it.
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

public final class EnableProxyPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileRepositoryImpl owner;
    public final boolean enabled;

    public EnableProxyPreferences(ProfileRepositoryImpl profileRepository, boolean z, Continuation continuation) {
        super(2, continuation);
        this.owner = profileRepository;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and copies only the repository and the flag, so each
        // call runs a fresh job at once and returns Unit.
        final EnableProxyPreferences enableProxyPreferences = (EnableProxyPreferences) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        enableProxyPreferences.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableProxyPreferences(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProxyScreenKt.throwIfFailure(obj);
        ProfileRepositoryImpl profileRepository = this.owner;
        // The store update, the publish and the apply stay inside one synchronized block, so
        // concurrent jobs cannot interleave and leave the published state behind the stored one.
        synchronized (profileRepository.lock) {
            UiPreferences uiPreferences = profileRepository.store.update(new UiPreferencesUpdater(1, this.enabled));
            StateFlowImpl mutableStateFlow = profileRepository.uiPreferencesState;
            mutableStateFlow.getClass();
            mutableStateFlow.i(null, uiPreferences);
            ProfileRepositoryImpl.applyPreferences(profileRepository, uiPreferences);
        }
        return Unit.INSTANCE;
    }
}
