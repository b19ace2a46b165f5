/*
 * Suspend lambda that checks a cached APK against the length and SHA-256 stated in its offer,
 * using UpdateVerifier. It returns a boxed Boolean instead of throwing when verification fails.
 */
package app.update;

import java.io.File;

import app.coroutines.ContextProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.obnoro.proxyswitcher.contracts.UpdateOfferInfo;
import Z0.ProxyScreenKt;

public final class VerifyApkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both values are captured at construction and reused by create, because this lambda ignores
     * its receiver.
     */
    public final File $cachedApk;
    public final UpdateOfferInfo $offerInfo;

    public VerifyApkCoroutine(File file, UpdateOfferInfo updateOfferInfo, Continuation continuation) {
        super(2, continuation);
        this.$cachedApk = file;
        this.$offerInfo = updateOfferInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerifyApkCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifyApkCoroutine(this.$cachedApk, this.$offerInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ProxyScreenKt.throwIfFailure(obj);
        UpdateVerifier updateVerifier = UpdateVerifier.INSTANCE;
        UpdateOfferInfo offerInfo = this.$offerInfo;
        long lengthBytes = offerInfo.getLengthBytes();
        String sha256 = offerInfo.getSha256();
        File cachedApk = this.$cachedApk;
        // These null checks run before verification, so a null file or digest throws here instead
        // of yielding false.
        Intrinsics.checkNotNullParameter(cachedApk, "file");
        Intrinsics.checkNotNullParameter(sha256, "expectedSha256Hex");
        boolean verified = false;
        try {
            // verifyApkFile reports a mismatch by throwing JsonValidationException. Any other
            // exception, such as an I/O error, is not caught here and propagates to the caller.
            updateVerifier.verifyApkFile(cachedApk, lengthBytes, sha256);
            verified = true;
        } catch (JsonValidationException e) {
            // A file that fails verification is reported as not verified.
        }
        // Autoboxed to Boolean, the coroutine's Object result.
        return verified;
    }
}
