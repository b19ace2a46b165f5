/*
 * Writes a sanitized JSON snapshot of the VPN session state and authorization status to state.json
 * in the logger's diagnostics directory. The work is a Kotlin suspend-lambda body: create rebuilds
 * it with a new continuation, invoke runs it, and DiagnosticLogImpl.recordSnapshot calls
 * invokeSuspend directly on the caller's thread. Text fields pass through the logger's redaction
 * before serialization. The 128 KB bound is checked before any disk access, and the bytes go to a
 * temp file that replaceFile then moves over state.json while the logger's lock is held.
 */
package ru.obnoro.proxyswitcher.telemetry;

import app.coroutines.ContextProvider;
import app.model.AuthorizationStatus;
import app.model.VpnSessionState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import streams.Closer;

public final class StateSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the clock, redaction, lock, directory and file names.
     */
    public final DiagnosticLogImpl logger;
    public final VpnSessionState settings;
    public final AuthorizationStatus environment;

    public StateSaveAction(DiagnosticLogImpl logger, VpnSessionState settings, AuthorizationStatus environment, Continuation completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.logger = logger;
        this.settings = settings;
        this.environment = environment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StateSaveAction create = (StateSaveAction) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override // continuation.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        DiagnosticLogImpl diagnosticLogImpl = this.logger;
        VpnSessionState vpnSessionState = this.settings;
        AuthorizationStatus authorizationStatus = this.environment;
        return new StateSaveAction(diagnosticLogImpl, vpnSessionState, authorizationStatus, completion);
    }

    @Override // continuation.SuspendLambda
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the result passed in carries a failure; the direct call from
            // recordSnapshot passes Unit.
            ResultKt.throwOnFailure(result);
            // The timestamp comes from the logger's clock, at seconds precision in UTC.
            String strFormat = DiagnosticLogImpl.isoSecondsFormat.format(Instant.ofEpochMilli(((Number) this.logger.clockMillis.invoke()).longValue()));
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            String lowerCase = this.settings.phase.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // A negative guardedServicesCount is clamped, so -1 becomes 0. statusText and
            // lastError go through the logger's registered-secret redaction, then
            // redactKnownSecrets, then whitespace cleanup; a null lastError stays null. Only the
            // log file's name is stored, not its path.
            SanitizedStateSnapshot sanitizedStateSnapshot = new SanitizedStateSnapshot(1, "1.0.1", "1.14.3", strFormat, lowerCase, this.settings.isBusy, this.settings.isProxyRunning, this.settings.isAuthorized, this.settings.isGuardRunning, this.settings.guardedServicesCount < 0 ? 0 : this.settings.guardedServicesCount, this.settings.vpnPermissionRequired, "system", false, "ipv6-excluded", this.environment.label, this.environment.label, LogSanitizer.sanitizeWhitespace(LogSanitizer.redactKnownSecrets(this.logger.redact(this.settings.statusText))), this.settings.lastError != null ? LogSanitizer.sanitizeWhitespace(LogSanitizer.redactKnownSecrets(this.logger.redact(this.settings.lastError))) : null, this.logger.currentLogFile.getName());
            String serialized = DiagnosticLogImpl.jsonFormat.encodeToString(SanitizedStateSnapshot.Companion.serializer(), sanitizedStateSnapshot);
            Charset UTF_8 = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
            byte[] bytes = serialized.getBytes(UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Checked before the lock is taken, so an oversized snapshot throws without touching
            // the disk.
            if (bytes.length > 131072) {
                throw new IOException("Serialized state.json exceeds 128 KB bound.");
            }
            DiagnosticLogImpl diagnosticLogImpl = this.logger;
            synchronized (diagnosticLogImpl.lock) {
                diagnosticLogImpl.ensureDirectory();
                // A UUID-named dot file in the same directory, so concurrent writes never share a
                // temp file and the later rename stays within one directory.
                File file = new File(diagnosticLogImpl.logDir, ".state-" + UUID.randomUUID() + ".tmp");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                    try {
                        fileOutputStream.write(bytes);
                        // Forces the bytes to storage before replaceFile moves the file onto
                        // state.json.
                        fileOutputStream.getFD().sync();
                    } catch (Throwable th) {
                        Closer.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    Closer.closeFinally(fileOutputStream, null);
                    DiagnosticLogImpl.replaceFile(diagnosticLogImpl, file, diagnosticLogImpl.stateFile);
                } catch (Throwable th) {
                    if (file.exists()) {
                        file.delete();
                    }
                    throw th;
                }
                // Removes the temp file if replaceFile left it behind.
                if (file.exists()) {
                    file.delete();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, including the checked IOException above.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the thrown object keeps its own type; the
        // RuntimeException return type only lets the call site write throw.
        throw (T) thrown;
    }
}
