/*
 * Coroutine body that runs a caller-supplied transform on the repository's stored state under the
 * repository lock, then republishes everything derived from that state. After the transform, a
 * snapshot built from the state and the current UI preferences feeds the rule profile, profile and
 * active profile state holders, plus the active rule profile and migration warning stores, and the
 * transform's result is returned. Failures other than ProxyException are wrapped in a
 * ProxyException carrying a fixed user-facing message.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import app.model.ProxyException;
import Z0.ProxyScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

public final class LoadProfilesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Function1 $transform;
    public final /* synthetic */ ProfileRepositoryImpl this$0;

    public LoadProfilesContinuation(ProfileRepositoryImpl profileRepository, Function1 transform, Continuation continuation) {
        super(2, continuation);
        this.this$0 = profileRepository;
        this.$transform = transform;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadProfilesContinuation $this$invokeSuspend = (LoadProfilesContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The transform's result comes back from invokeSuspend and is returned to the caller.
        return $this$invokeSuspend.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadProfilesContinuation(this.this$0, this.$transform, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ProxyScreenKt.throwIfFailure($result);
            ProfileRepositoryImpl repository = this.this$0;
            Object lock = repository.lock;
            Function1 transform = this.$transform;
            synchronized (lock) {
                try {
                    StoreState state = repository.readState();
                    // The transform runs before anything is published, so if it throws, no state
                    // holder changes; the snapshot is then built from the same state object the
                    // transform was given.
                    Object result = transform.invoke(state);
                    // UI preferences come from the current value of uiPreferencesState, not from
                    // the stored state.
                    StoreSnapshot storeSnapshot = ProfileRepositoryImpl.buildStoreSnapshot(state, (UiPreferences) repository.uiPreferencesState.getValue());
                    repository.ruleProfilesState.getClass();
                    repository.ruleProfilesState.updateState((Object) null, storeSnapshot.ruleProfiles);
                    repository.profilesState.getClass();
                    repository.profilesState.updateState((Object) null, storeSnapshot.profiles);
                    repository.activeProfileState.getClass();
                    repository.activeProfileState.updateState((Object) null, storeSnapshot.activeProfile);
                    repository.activeRuleProfileStore.setValue(storeSnapshot.activeRuleProfile);
                    repository.migrationWarningStore.setValue(state.migrationWarning);
                    return result;
                } catch (ProxyException e) {
                    // ProxyException passes through as it is, so its own message is kept instead
                    // of being wrapped again.
                    throw e;
                } catch (Exception e2) {
                    throw new ProxyException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u0438\u043b\u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043f\u0440\u043e\u0444\u0438\u043b\u0438. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u043e\u043c\u0443 \u0445\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0443 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f.", e2);
                }
            }
        } catch (Throwable thrown) {
            // Whatever escaped, including ProxyException and Errors, leaves here without further
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
