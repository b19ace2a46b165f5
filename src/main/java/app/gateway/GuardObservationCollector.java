/*
 * Turns the current profile into a GuardObservation each time it is called with four values: a
 * profile, a list, UI preferences and a continuation. Each call builds a fresh collector holding
 * only the profile and runs its body at once. The body expands the profile's settings into guarded
 * presets and packs their count and a signature.
 */
package app.gateway;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import Z0.ProxyScreenKt;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

final public class GuardObservationCollector extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public ProxyProfile profile;
    public final ProxySessionController owner;

    public GuardObservationCollector(ProxySessionController proxySessionController, Continuation continuation) {
        super(4, continuation);
        this.owner = proxySessionController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        final ProxyProfile profile = (ProxyProfile) obj;
        List list = (List) obj2;
        UiPreferences uiPreferences = (UiPreferences) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps one call's profile from leaking into another, since the
        // profile field is mutable.
        final GuardObservationCollector guardObservationCollector = new GuardObservationCollector(this.owner, continuation);
        guardObservationCollector.profile = profile;
        return guardObservationCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProxyScreenKt.throwIfFailure(obj);
        final ProxyProfile proxyProfile = this.profile;
        ExpandedGuardRules expandedGuardRules = HostValidator.resolveGuardedPresets(this.owner.settingsRepository.settingsFor(proxyProfile));
        // The count is the number of preset ids. The signature joins three Q0 results with '|':
        // one over preset ids, one over domains and one over Android packages, each given "," as
        // the separator argument. It is an empty string when hasRules is false.
        return new GuardObservation(proxyProfile.getId(), proxyProfile.getName(), expandedGuardRules.presetIds.size(), expandedGuardRules.hasRules() ? p1.l_2.Q0(expandedGuardRules.presetIds, ",", null, null, null, 62) + '|' + p1.l_2.Q0(expandedGuardRules.domains, ",", null, null, null, 62) + '|' + p1.l_2.Q0(expandedGuardRules.androidPackages, ",", null, null, null, 62) : "");
    }
}
