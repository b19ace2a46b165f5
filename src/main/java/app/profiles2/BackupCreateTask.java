/*
 * Builds a JSON backup of every saved proxy profile and every rule profile while holding the
 * repository lock, and returns the text as the coroutine's result. The body runs to the end
 * without suspending. It reads the store state once and turns each record and each normalized rule
 * profile into a wire object. It wraps these with the active profile id in a version 1 document,
 * encodes it with the repository's shared Json instance, and rejects the result if its UTF-8 form
 * is larger than 1 MiB. create and invoke give each run a fresh instance that carries the same
 * repository.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import app.model.ProxyException;

import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class BackupCreateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileRepositoryImpl repository;

    public BackupCreateTask(ProfileRepositoryImpl profileRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = profileRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupCreateTask(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a scope and a continuation, builds a fresh instance and runs the
        // body with Unit as the resume value.
        return ((BackupCreateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object doBackupLocked;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if the coroutine was resumed with a failure Result; on a normal start with
            // Unit it does nothing.
            ResultKt.throwOnFailure(obj);
            ProfileRepositoryImpl profileRepository = this.repository;
            Object obj2 = profileRepository.lock;
            // The lock is held across the single loadState call and the whole conversion, so the
            // active id, records and rule profiles come from one state and are not mixed with
            // writes from other repository tasks that lock the same object.
            synchronized (obj2) {
                ProfileStoreState profileStoreState = profileRepository.loadState();
                String str = profileStoreState.activeProfileId;
                Iterable<SavedProfileRecord> iterable = profileStoreState.records;
                // The list is presized to the source's size, or to 10 when the iterable does not
                // report a size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (SavedProfileRecord savedProfileRecord : iterable) {
                    // Only the profile's own fields are copied; the record's protectedPassword is
                    // not passed in, so the backup carries no stored password.
                    arrayList.add(new ProfileRepositoryImpl.WireBackupProfileItem(savedProfileRecord.profile.getId(), savedProfileRecord.profile.getName(), savedProfileRecord.profile.getHost(), savedProfileRecord.profile.getPort(), savedProfileRecord.profile.getCountryCode(), savedProfileRecord.profile.getProtocol(), savedProfileRecord.profile.getUseTls(), savedProfileRecord.profile.getRouteViaVpn(), savedProfileRecord.profile.getRulesProfileId()));
                }
                Iterable<RuleProfile> iterable2 = profileStoreState.ruleProfiles;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (RuleProfile ruleProfile : iterable2) {
                    RuleProfile normalize = ProfileRepositoryImpl.normalize(ruleProfile);
                    // Each rule profile's settings are built with fixed values (empty host, 443,
                    // Https, true) rather than one profile's host, port, protocol and TLS flag,
                    // unlike the single-profile export, which passes the exported profile's own
                    // values.
                    arrayList2.add(new ProfileRepositoryImpl.WireRuleProfile(normalize.getId(), normalize.getName(), ProfileRepositoryImpl.buildSettings(profileRepository, normalize.getSettings(), "", 443, ProxyProtocol.Https, true)));
                }
                // The document starts with the format tag "ProxySwitcher.Backup" and version 1,
                // followed by the active id exactly as the state holds it.
                ProfileRepositoryImpl.WireBackupDocument profileRepositoryImpl$WireBackupDocument = new ProfileRepositoryImpl.WireBackupDocument("ProxySwitcher.Backup", 1, str, arrayList, arrayList2);
                Json json = ProfileRepositoryImpl.JSON;
                json.getClass();
                String encodeToString = json.encodeToString(ProfileRepositoryImpl.WireBackupDocument.Companion.serializer(), profileRepositoryImpl$WireBackupDocument);
                Charset charset = Charsets.UTF_8;
                // The limit is counted in UTF-8 bytes, not chars. A Cyrillic letter takes 2 bytes,
                // so 600000 of them give 1200000 bytes, which is over 1048576 (1024 × 1024).
                byte[] bytes = encodeToString.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                if (bytes.length <= 1048576) {
                    doBackupLocked = encodeToString;
                } else {
                    // An oversized backup returns nothing; the ProxyException carries a
                    // user-facing message about the 1 MB limit.
                    throw new ProxyException("Резервная копия превышает 1 МБ. Уменьшите число профилей или правил.", null);
                }
            }
            return doBackupLocked;
        } catch (Throwable throwable) {
            // Every failure, including the size error and a failure Result, reaches the caller as
            // the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
