/*
 * Serializes one saved proxy profile, together with the settings of its rule profile, into a
 * standalone JSON export string while holding the repository lock. invokeSuspend normalizes the
 * id, finds the record, and matches the rule profile by the record's rulesProfileId, with a
 * fallback. It then encodes a version 1 document with the shared Json instance. A missing profile,
 * a profile with an empty host or an encoding over 128 KiB each throw a ProxyException.
 * sneakyThrow passes that exception to the caller unchanged.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import app.model.ProxyException;

import java.nio.charset.Charset;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class ProfileExportTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileRepositoryImpl repository;

    /**
     * The raw id from the caller; normalizeProfileId is applied to it inside the lock.
     */
    public final String profileId;

    public ProfileExportTask(ProfileRepositoryImpl profileRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = profileRepository;
        this.profileId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the repository and the id are carried over; the scope argument is not kept.
        return new ProfileExportTask(this.repository, this.profileId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileExportTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            ProfileRepositoryImpl profileRepository = this.repository;
            Object obj2 = profileRepository.lock;
            String str = this.profileId;
            synchronized (obj2) {
                // Normalizing inside the synchronized block keeps the id check and the lookup in
                // one locked step.
                String normalizeProfileId = ProfileRepositoryImpl.normalizeProfileId(str);
                ProfileStoreState profileStoreState = profileRepository.loadState();
                // Linear search for the first record with this profile id; obj is reused and is
                // left null when nothing matches.
                Iterator it = profileStoreState.records.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((SavedProfileRecord) obj).profile.getId(), normalizeProfileId)) {
                        break;
                    }
                }
                SavedProfileRecord savedProfileRecord = (SavedProfileRecord) obj;
                if (savedProfileRecord != null) {
                    // An empty host counts as not configured, and the export is refused with the
                    // message at the end of this branch.
                    if (savedProfileRecord.profile.getHost().length() != 0) {
                        Object obj3;
                        Iterator it2 = profileStoreState.ruleProfiles.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            obj3 = it2.next();
                            // The rule profile is chosen by the record's rulesProfileId, and the
                            // first profile with that id wins.
                            if (Intrinsics.areEqual(((RuleProfile) obj3).getId(), savedProfileRecord.profile.getRulesProfileId())) {
                                break;
                            }
                        }
                        RuleProfile ruleProfile = (RuleProfile) obj3;
                        if (ruleProfile == null) {
                            // When no rule profile has that id, a fallback taken from the state's
                            // full rule profile list is used, so ruleProfile is not null for the
                            // settings step below.
                            ruleProfile = (RuleProfile) p1.l_2.L0(profileStoreState.ruleProfiles);
                        }
                        // The document has the format tag "ProxySwitcher.Profile" and version 1.
                        // It holds the name and connection fields but neither the profile id nor
                        // protectedPassword. Its settings are built with this profile's own host,
                        // port, protocol and TLS flag.
                        String encodeToString = ProfileRepositoryImpl.JSON.encodeToString(ProfileRepositoryImpl.WireExportDocument.Companion.serializer(), new ProfileRepositoryImpl.WireExportDocument("ProxySwitcher.Profile", 1, savedProfileRecord.profile.getName(), savedProfileRecord.profile.getHost(), savedProfileRecord.profile.getPort(), savedProfileRecord.profile.getCountryCode(), savedProfileRecord.profile.getProtocol(), savedProfileRecord.profile.getUseTls(), savedProfileRecord.profile.getRouteViaVpn(), ProfileRepositoryImpl.buildSettings(profileRepository, ruleProfile.getSettings(), savedProfileRecord.profile.getHost(), savedProfileRecord.profile.getPort(), savedProfileRecord.profile.getProtocol(), savedProfileRecord.profile.getUseTls())));
                        Charset charset = Charsets.UTF_8;
                        byte[] bytes = encodeToString.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        // 131072 bytes is 128 × 1024, counted on the UTF-8 encoding rather than on
                        // the string length.
                        if (bytes.length <= 131072) {
                            return encodeToString;
                        }
                        throw new ProxyException("Файл профиля не принят: поддерживается только JSON ProxySwitcher версии 1 без реквизитов, не более 128 КБ.", null);
                    }
                    throw new ProxyException("Профиль ещё не настроен. Укажите и сохраните сервер перед экспортом.", null);
                }
                throw new ProxyException("Профиль больше не существует. Обновите список профилей.", null);
            }
        } catch (Throwable throwable) {
            // The ProxyExceptions above and any other failure reach the caller as the original
            // throwable.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
