/*
 * A coroutine body that saves the startup preference flag through the repository's startup
 * settings. It publishes the value that savePreferences returns to the repository's startupFlow.
 * Both steps run inside the repository lock.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartupPreferencesSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The flag to save. create copies it into each new instance, together with the repository.
     */
    public final boolean enabled;

    public final ProfileRepositoryImpl repository;

    public StartupPreferencesSaveTask(ProfileRepositoryImpl profileRepository, boolean z, Continuation continuation) {
        super(2, continuation);
        this.repository = profileRepository;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupPreferencesSaveTask(this.repository, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupPreferencesSaveTask startupPreferencesSaveTask = (StartupPreferencesSaveTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored, and invoke always returns Unit.
        startupPreferencesSaveTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProfileRepositoryImpl profileRepository = this.repository;
        Object obj2 = profileRepository.lock;
        boolean z = this.enabled;
        synchronized (obj2) {
            // The flow receives what savePreferences returns, not the raw flag. Doing both steps
            // under the lock keeps the saved and the published value in step with other locked
            // repository work.
            profileRepository.startupFlow.setValue(profileRepository.startupSettings.savePreferences(z));
        }
        return Unit.INSTANCE;
    }
}
