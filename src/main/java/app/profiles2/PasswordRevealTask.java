/*
 * Looks up one saved profile by id while holding the repository lock and tries to decrypt its
 * stored password, turning each expected problem into a CredentialReadResult instead of an
 * exception. The id is first normalized as a UUID. An invalid id, an unknown profile, an empty
 * stored password and a decryption that fails or yields an implausible value each lead to their
 * own result with a user-facing message. Only a successful decryption that passes the bounds check
 * returns the plaintext.
 */
package app.profiles2;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;

import app.model.CredentialReadResult;

import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PasswordRevealTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final ProfileRepositoryImpl repository;

    /**
     * The id as the caller passed it; it is normalized only inside invokeSuspend, under the lock.
     */
    public final String profileId;

    public PasswordRevealTask(ProfileRepositoryImpl profileRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = profileRepository;
        this.profileId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PasswordRevealTask passwordRevealTask = new PasswordRevealTask(this.repository, this.profileId, continuation);
        passwordRevealTask.scope = obj;
        return passwordRevealTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PasswordRevealTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CredentialReadResult credentialReadResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ProfileRepositoryImpl profileRepository = this.repository;
        Object obj2 = profileRepository.lock;
        String str = this.profileId;
        synchronized (obj2) {
            Object normalized;
            try {
                // A malformed id throws here. The catch turns it into a Result failure, so a bad
                // id gives the same "profile no longer exists" result as an unknown one instead of
                // an exception.
                normalized = UuidValidator.normalizeUuid(str, false);
            } catch (Throwable th) {
                normalized = ResultKt.createFailure(th);
            }
            String str2 = (String) (normalized instanceof Result.Failure ? null : normalized);
            if (str2 == null) {
                credentialReadResult = new CredentialReadResult("Профиль больше не существует.");
            } else {
                // Linear search for the first record whose profile id equals the normalized id;
                // obj is reused as the loop variable and ends as null when nothing matches.
                Iterator it = profileRepository.loadState().records.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((SavedProfileRecord) obj).profile.getId(), str2)) {
                        break;
                    }
                }
                SavedProfileRecord savedProfileRecord = (SavedProfileRecord) obj;
                if (savedProfileRecord == null) {
                    credentialReadResult = new CredentialReadResult("Профиль больше не существует.");
                } else if (savedProfileRecord.protectedPassword.length() == 0) {
                    credentialReadResult = new CredentialReadResult("Пароль не сохранён. Введите его вручную.");
                } else {
                    try {
                        // The cipher receives the record's profile together with the stored text.
                        String decrypt = profileRepository.cipher.decrypt(savedProfileRecord.protectedPassword, savedProfileRecord.profile);
                        // Accept only non-empty values of at most 4096 chars without control characters.
                        boolean withinBounds = decrypt.length() != 0 && decrypt.length() <= 4096;
                        // The scan stops at the first control character. For example, "ab\ncd"
                        // fails at index 2, because a newline is an ISO control character. An
                        // empty result fails before the loop, and so does one of 4097 chars.
                        for (int index = 0; withinBounds && index < decrypt.length(); index++) {
                            if (Character.isISOControl(decrypt.charAt(index))) {
                                withinBounds = false;
                            }
                        }
                        if (withinBounds) {
                            // The success result holds the decrypted text and an empty message.
                            credentialReadResult = new CredentialReadResult(true, decrypt, true, "");
                        } else {
                            // Thrown into the catch below, so a value that fails the bounds check
                            // is reported the same way as a decryption exception.
                            throw new IllegalStateException("Decrypted password failed bounds check.");
                        }
                    } catch (Exception unused) {
                        credentialReadResult = new CredentialReadResult(false, "", true, "Сохранённый пароль недоступен на этом устройстве или повреждён. Введите пароль заново и сохраните профиль.");
                    }
                }
            }
        }
        return credentialReadResult;
    }
}
