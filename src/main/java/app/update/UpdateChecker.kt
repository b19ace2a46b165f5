/*
 * Checks a signed release manifest for a newer build, downloads and verifies its package, and
 * publishes each step as an immutable UpdateState through a StateFlow. checkForUpdates and
 * downloadUpdate run one at a time under a shared coroutine Mutex. A check stores the verified
 * offer that a later download needs, so the download depends on a successful check having run
 * first. Plain `synchronized(lock)` blocks guard the mutable offer, changelog and
 * dismissed-version fields, which are also read by calls outside the Mutex. Blocking network and
 * file work is moved to Dispatchers.IO, and every failure ends in a published Error, Available or
 * Idle state rather than an exception, except cancellation of the calling coroutine.
 */
package app.update

import app.coroutines.ActiveJob
import app.model.DiagnosticsRepository
import app.model.UpdateRepository
import app.model.UpdateState
import app.model.UpdateStatus
import app.proxy.ui.HttpConfig
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.obnoro.proxyswitcher.ProxySwitcherApp
import ru.obnoro.proxyswitcher.contracts.ChangelogEntry
import ru.obnoro.proxyswitcher.contracts.UpdateOfferInfo
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl

/**
 * Проверяет наличие обновлений, загружает и проверяет APK обновления.
 */
class UpdateChecker(
    app: ProxySwitcherApp,
    telemetry: DiagnosticLogImpl?,
    @JvmField val scope: CoroutineScope
) : UpdateRepository {

    /**
     * Stored as the repository interface, while the constructor parameter keeps the concrete
     * logger type.
     */
    private val telemetry: DiagnosticsRepository? = telemetry
    /**
     * Casts the stored reference back so warning, error and info logging can be called; it is null
     * whenever no logger was passed in.
     */
    private val diagnostics: DiagnosticLogImpl? get() = telemetry as DiagnosticLogImpl?
    internal val cacheDir: File = File(app.cacheDir, "updates")
    internal val installedVersion: String = "1.0.1"
    private val updateUrl: String = "https://downloads.vendor.example/android/stable.json"
    private val changelogUrl: String = "https://downloads.vendor.example/g2/portable/changelog-v2.json"
    private val publicKey: String = "-----BEGIN PUBLIC KEY-----\nMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEtVyA5rkFD+QlyMwYQ9iSroG2Z/IY\nm+aVdkSr/3CTfQCqUWSQ9JMYzHuWgP+y0P+mAjuwi/uP9ndY4i90pol8+A==\n-----END PUBLIC KEY-----"
    private val clock: () -> Instant = { Instant.now() }
    /**
     * 7_200_000 ms is two hours.
     */
    private val timeoutMillis: Long = 7_200_000
    internal val httpConfig: HttpConfig = HttpConfig(4)
    /**
     * Held for the whole of a check or download, so a download blocks any new check until it
     * finishes, and the reverse.
     */
    private val mutex: Mutex = Mutex()
    /**
     * Monitor for pendingOffer, changelog and skippedVersion, which are touched both inside and
     * outside the Mutex.
     */
    @JvmField val lock = Any()

    /** The launch-time check started by ProxySwitcherApp.onCreate. */
    @JvmField var checkJob: ActiveJob? = null

    /**
     * Starts as Idle, showing only the installed version, until the first check replaces it.
     */
    internal val statusFlow: MutableStateFlow<UpdateState> = MutableStateFlow(
        UpdateState(
            status = UpdateStatus.Idle,
            installedVersion = installedVersion,
            statusText = "Установлена версия $installedVersion."
        )
    )
    /**
     * Read-only view for observers; only this class writes through statusFlow.
     */
    override val status: StateFlow<UpdateState> = statusFlow.asStateFlow()

    /**
     * Seeded by merging an empty downloaded changelog with no offered version, so observers get a
     * list before any network call.
     */
    private val changelogFlow: MutableStateFlow<List<ChangelogEntry>> =
        MutableStateFlow(
            ChangelogLoader.mergeEntries(
                emptyList(),
                installedVersion,
                null
            )
        )
    override val changelogState: StateFlow<List<ChangelogEntry>> =
        changelogFlow.asStateFlow()

    /**
     * Last offer that passed signature and version checks; downloadUpdate refuses to run while it
     * is null.
     */
    private var pendingOffer: VerifiedUpdateOffer? = null
    /**
     * Last changelog that loaded successfully, kept so a failed fetch does not erase it.
     */
    private var changelog: List<ChangelogEntry> = emptyList()
    /**
     * Version the user dismissed; background checks stop prompting for that exact version.
     */
    private var skippedVersion: String? = null

    /** Job текущей загрузки APK. */
    @JvmField val downloadJob = AtomicReference<Job?>(null)
    /**
     * Cleared in the finally block of every download, whatever the outcome.
     */
    @JvmField val activeCall = AtomicReference<Any?>(null)
    /**
     * Reset at the start of each download and read in its catch blocks to tell a user cancellation
     * from other failures.
     */
    @JvmField val cancelRequested = AtomicBoolean(false)
    private var pendingDeferred: Deferred<*>? = null

    /**
     * Returns the given state, Error included, instead of throwing for ordinary failures.
     */
    override suspend fun checkForUpdates(forceCheck: Boolean): UpdateState {
        val currentState = status.value.status
        // Lets callers read the current state at once during a download instead of waiting for the
        // Mutex, which the download holds throughout.
        if (currentState == UpdateStatus.Downloading || currentState == UpdateStatus.Verifying) {
            return status.value
        }
        // The `return` inside withLock leaves the function, and the lock is released on the way
        // out.
        mutex.withLock {
            return performCheck(forceCheck)
        }
    }

    private suspend fun performCheck(forceCheck: Boolean): UpdateState {
        // Repeats the guard because a download may have started while this call waited for the
        // Mutex.
        val currentState = status.value.status
        if (currentState == UpdateStatus.Downloading || currentState == UpdateStatus.Verifying) {
            return status.value
        }
        val checkingState = UpdateState(
            status = UpdateStatus.Checking,
            installedVersion = installedVersion,
            statusText = "Проверяем обновления…",
            isIndeterminate = true
        )
        // Published before the network call so observers show an indeterminate spinner.
        statusFlow.value = checkingState
        try {
            val body = withContext(Dispatchers.IO) {
                checkUpdatesBlock()
            }

            // Only the two result types below are handled; any exception from verification falls
            // through to the catch blocks.
            when (val result = UpdateVerifier.INSTANCE.verifyEnvelope(
                body,
                updateUrl,
                publicKey,
                installedVersion,
                clock()
            )) {
                is UpToDate -> {
                    // Drops any older offer so a later download cannot fetch a package the server
                    // no longer lists.
                    synchronized(lock) { pendingOffer = null }
                    val upToDate = UpdateState(
                        status = UpdateStatus.UpToDate,
                        installedVersion = installedVersion,
                        statusText = "Установлена актуальная версия."
                    )
                    statusFlow.value = upToDate
                    return upToDate
                }
                is Available -> {
                    val verifiedDecision = result
                    val offerInfo = verifiedDecision.verifiedOffer.offerInfo
                    // Stored before the changelog fetch, so the offer survives even if that fetch
                    // fails.
                    synchronized(lock) { pendingOffer = verifiedDecision.verifiedOffer }
                    val loadedChangelog = withContext(Dispatchers.IO) {
                        // Returns null on any failure; the merge below then falls back to the
                        // previously kept changelog.
                        fetchChangelogBlock(changelogUrl, httpConfig, publicKey)
                    }
                    synchronized(lock) {
                        var mergedChangelogSource = changelog
                        if (loadedChangelog != null) {
                            changelog = loadedChangelog
                            mergedChangelogSource = loadedChangelog
                        }
                        // Merges the changelog with the installed and offered versions, so the
                        // list reflects the new offer even when no fresh changelog arrived.
                        changelogFlow.value = ChangelogLoader.mergeEntries(
                            mergedChangelogSource,
                            installedVersion,
                            offerInfo.version
                        )
                    }
                    // Same name that downloadUpdate gives its finished file, so a package from an
                    // earlier download is found here.
                    val cached = File(cacheDir, "ProxySwitcher-${offerInfo.version}-android.apk")
                    val isCached = withContext(Dispatchers.IO) {
                        // True only when the file's length and SHA-256 match the offer; a stale or
                        // partial file makes this false and the offer shows as Available.
                        verifyApk(cached, offerInfo)
                    }
                    val shouldPrompt = synchronized(lock) {
                        // Example: after the user dismissed version "2.0", a background check
                        // offering "2.0" gives false, while a forced check, or an offer of "2.1",
                        // gives true.
                        forceCheck || skippedVersion != offerInfo.version
                    }
                    // A verified cached file skips straight to ReadyToInstall with progress at 100
                    // and the file's absolute path.
                    val availableState = if (isCached) {
                        UpdateState(
                            status = UpdateStatus.ReadyToInstall,
                            installedVersion = installedVersion,
                            statusText = "Обновление ${offerInfo.version} проверено и готово к установке.",
                            offer = offerInfo,
                            downloadedBytes = offerInfo.lengthBytes,
                            totalBytes = offerInfo.lengthBytes,
                            progressPercent = 100,
                            isIndeterminate = false,
                            verifiedApkPath = cached.absolutePath,
                            showAvailablePrompt = shouldPrompt,
                            errorMessage = null
                        )
                    } else {
                        UpdateState(
                            status = UpdateStatus.Available,
                            installedVersion = installedVersion,
                            statusText = "Доступна версия ${offerInfo.version}. Нажмите «Обновить», когда будете готовы.",
                            offer = offerInfo,
                            downloadedBytes = 0L,
                            totalBytes = offerInfo.lengthBytes,
                            progressPercent = 0,
                            isIndeterminate = false,
                            verifiedApkPath = null,
                            showAvailablePrompt = shouldPrompt,
                            errorMessage = null
                        )
                    }
                    statusFlow.value = availableState
                    return availableState
                }
            }
        } catch (e: CancellationException) {
            // Отмена самой корутины пробрасывается дальше.
            val job = coroutineContext[Job]
            // Rethrows only when this coroutine's own Job is cancelled; a CancellationException
            // thrown from inside the work while the Job stays active counts as a failed check.
            if (job != null && job.isCancelled) throw e
            return resolveCheckFailure(e, forceCheck)
        } catch (t: Throwable) {
            return resolveCheckFailure(t, forceCheck)
        }
    }

    /**
     * Forced checks report an Error; background checks stay quiet and fall back to the best state
     * already known.
     */
    private fun resolveCheckFailure(error: Throwable, forceCheck: Boolean): UpdateState {
        // Read before building the state so an Error or fallback can still show the offer verified
        // by an earlier check.
        val keepOffer = synchronized(lock) { pendingOffer?.offerInfo }
        // Only a forced check writes to the log, with both a warning and the full exception.
        val state = if (forceCheck) {
            diagnostics?.logWarning("Проверка обновлений не удалась.")
            diagnostics?.logError("Сбой при проверке обновлений.", error)
            UpdateState(
                status = UpdateStatus.Error,
                installedVersion = installedVersion,
                statusText = "Не удалось проверить обновления. Подключение прокси продолжает работать; повторите проверку вручную.",
                offer = keepOffer,
                errorMessage = "Не удалось проверить обновления."
            )
        } else {
            // A rejected server response is worth a warning even in the background; other
            // background errors, such as network failures, go unlogged.
            if (error is JsonValidationException) {
                diagnostics?.logWarning("Фоновая проверка обновлений отклонила ответ сервера.")
            }
            // A background failure after an earlier successful check keeps showing that offer as
            // Available instead of hiding it.
            if (keepOffer != null) {
                UpdateState(
                    status = UpdateStatus.Available,
                    installedVersion = installedVersion,
                    statusText = "Доступна версия ${keepOffer.version}. Нажмите «Обновить», когда будете готовы.",
                    offer = keepOffer,
                    totalBytes = keepOffer.lengthBytes
                )
            } else {
                // With no known offer, the state returns to the same Idle text used at
                // construction.
                UpdateState(
                    status = UpdateStatus.Idle,
                    installedVersion = installedVersion,
                    statusText = "Установлена версия $installedVersion."
                )
            }
        }
        statusFlow.value = state
        return state
    }

    /**
     * Records the offered version as dismissed, then hides the prompt on the current state.
     */
    override fun clearDismissal() {
        synchronized(lock) {
            // If no offer is shown, this stores null, which clears any earlier dismissal.
            skippedVersion = status.value.offer?.version
        }
        // Compare-and-set loop: if another writer replaced the state between the read and the
        // write, it retries on the newer state, so that update is not overwritten.
        while (true) {
            val old = statusFlow.value
            val newState = old.copy(showAvailablePrompt = false)
            if (statusFlow.compareAndSet(old, newState)) break
        }
    }

    /**
     * Загружает APK предложенного обновления и проверяет его вне UI-потока.
     */
    override suspend fun downloadUpdate(): File? {
        // Holding the Mutex for the whole download makes a concurrent check wait, or return early
        // through its Downloading guard.
        mutex.withLock {
            // Returns null without changing state when no check has produced an offer.
            val offer = synchronized(lock) { pendingOffer } ?: return null
            val info = offer.offerInfo
            // An expiry equal to the current instant also counts as expired, since isAfter is
            // strict.
            if (!offer.expiresInstant.isAfter(clock())) {
                val expiredMessage = "Описание выпуска устарело. Сначала проверьте обновления."
                // The expired offer is discarded so the next download attempt also needs a fresh
                // check.
                synchronized(lock) { pendingOffer = null }
                statusFlow.value = UpdateState(
                    status = UpdateStatus.Error,
                    installedVersion = installedVersion,
                    statusText = expiredMessage,
                    offer = null,
                    errorMessage = expiredMessage
                )
                return null
            }
            // The channel manifest URL is the base that package paths resolve against.
            val manifestUri = UpdateVerifier.parseManifestUrl(updateUrl)
            val expectedPath = "packages/ProxySwitcher-${info.version}-android.apk"
            // The manifest may name only the package path this code builds from the version; any
            // other path is refused before a request is made.
            if (info.downloadPath != expectedPath) {
                reportDownloadError(info, "Недопустимый путь пакета обновления.")
                return null
            }
            // Rebuilds the URI from the checked path and requires it to equal the verifier's URI,
            // so the download cannot leave the manifest's channel.
            val expectedUri = UpdateVerifier.INSTANCE.resolveAssetUri(manifestUri, expectedPath)
            if (expectedUri != offer.downloadUri) {
                reportDownloadError(info, "Адрес загрузки обновления не совпадает с каналом.")
                return null
            }

            cancelRequested.set(false)
            // The caller's Job is recorded so that a cancel request elsewhere can stop this
            // download.
            val workerJob = coroutineContext[Job]
            downloadJob.set(workerJob)

            val cached = File(cacheDir, "ProxySwitcher-${info.version}-android.apk")
            // A random temporary name keeps an unfinished download apart from the cached file
            // checked earlier.
            val tmpFile = File(cacheDir, ".download-${UUID.randomUUID()}.apk.tmp")

            val downloadState = UpdateState(
                status = UpdateStatus.Downloading,
                installedVersion = installedVersion,
                statusText = "Загружаем обновление ${info.version}…",
                offer = info,
                downloadedBytes = 0L,
                totalBytes = info.lengthBytes,
                progressPercent = 0,
                isIndeterminate = false,
                verifiedApkPath = null,
                showAvailablePrompt = false,
                errorMessage = null
            )
            // Published before any bytes arrive; the prompt is hidden while downloading.
            statusFlow.value = downloadState

            var success = false
            try {
                withContext(Dispatchers.IO) {
                    // Downloads to the temporary file, given the final cached file as well; any
                    // failure or mismatch surfaces as an exception here.
                    delayedApkDownload(expectedUri, info, tmpFile, cached)
                }
                val afterDownload = UpdateState(
                    status = UpdateStatus.ReadyToInstall,
                    installedVersion = installedVersion,
                    statusText = "Обновление ${info.version} проверено и готово к установке.",
                    offer = info,
                    downloadedBytes = info.lengthBytes,
                    totalBytes = info.lengthBytes,
                    progressPercent = 100,
                    isIndeterminate = false,
                    verifiedApkPath = cached.absolutePath,
                    showAvailablePrompt = false,
                    errorMessage = null
                )
                // Published only after the download call returned without throwing.
                statusFlow.value = afterDownload
                diagnostics?.logInfo("Пакет обновления ${info.version} загружен и проверен.")
                success = true
            } catch (e: CancellationException) {
                // A cancellation counts as a user cancellation if it was requested or the worker
                // Job was cancelled; both cases return the state to Available with no error.
                if (cancelRequested.get() || (workerJob?.isCancelled == true)) {
                    val cancelledState = UpdateState(
                        status = UpdateStatus.Available,
                        installedVersion = installedVersion,
                        statusText = "Загрузка отменена. Для повтора нажмите «Обновить».",
                        offer = info,
                        downloadedBytes = 0L,
                        totalBytes = info.lengthBytes,
                        progressPercent = 0,
                        isIndeterminate = false,
                        verifiedApkPath = null,
                        showAvailablePrompt = false,
                        errorMessage = null
                    )
                    statusFlow.value = cancelledState
                    // Отмена корутины, не запрошенная пользователем, пробрасывается дальше.
                    if (workerJob?.isCancelled == true && !cancelRequested.get()) {
                        throw e
                    }
                } else {
                    // Any other CancellationException is reported as a timeout.
                    val message = "Превышено время ожидания загрузки обновления."
                    reportDownloadError(info, message)
                }
            } catch (t: Throwable) {
                // A non-cancellation exception after a cancel request is also treated as a
                // cancellation, not a failure.
                if (cancelRequested.get()) {
                    val cancelledState = UpdateState(
                        status = UpdateStatus.Available,
                        installedVersion = installedVersion,
                        statusText = "Загрузка отменена. Для повтора нажмите «Обновить».",
                        offer = info,
                        downloadedBytes = 0L,
                        totalBytes = info.lengthBytes,
                        progressPercent = 0,
                        isIndeterminate = false,
                        verifiedApkPath = null,
                        showAvailablePrompt = false,
                        errorMessage = null
                    )
                    statusFlow.value = cancelledState
                } else {
                    // Only failures the user did not cause are logged with the full exception.
                    diagnostics?.logError(
                        "Ошибка загрузки или проверки APK обновления.",
                        t
                    )
                    val failureMessage = "Обновление не загружено или не прошло проверку. Установка не запускалась."
                    reportDownloadError(info, failureMessage)
                }
            } finally {
                activeCall.set(null)
                // Clears the slot only if it still holds this Job, so a later download's Job is
                // never wiped.
                downloadJob.compareAndSet(workerJob, null)
                // Removes the temporary file on every path; a delete failure is ignored.
                if (tmpFile.exists()) {
                    runCatching { tmpFile.delete() }
                }
            }

            // Null means no verified file; the published state tells why.
            return if (success) cached else null
        }
    }

    /**
     * The status text is the same for every failure; the specific reason travels in errorMessage.
     */
    private fun reportDownloadError(info: UpdateOfferInfo, message: String) {
        statusFlow.value = UpdateState(
            status = UpdateStatus.Error,
            installedVersion = installedVersion,
            statusText = "Обновление не загружено или не прошло проверку. Установка не запускалась.",
            offer = info,
            downloadedBytes = 0L,
            totalBytes = info.lengthBytes,
            progressPercent = 0,
            isIndeterminate = false,
            verifiedApkPath = null,
            showAvailablePrompt = false,
            errorMessage = message
        )
    }

    /**
     * Can run without the Mutex, since the shared fields are read and written under the lock.
     */
    override suspend fun fetchChangelog(): List<ChangelogEntry> {
        val loaded = withContext(Dispatchers.IO) {
            fetchChangelogBlock(changelogUrl, httpConfig, publicKey)
        }
        return synchronized(lock) {
            // A failed fetch leaves the previously kept changelog in place.
            if (loaded != null) changelog = loaded
            val merged = ChangelogLoader.mergeEntries(
                changelog,
                installedVersion,
                pendingOffer?.offerInfo?.version
            )
            // Published and returned inside the lock, so the flow and the returned list are the
            // same merge.
            changelogFlow.value = merged
            merged
        }
    }

    /** HTTPS GET of the signed manifest envelope at updateUrl; any failure throws and fails the check. */
    private fun checkUpdatesBlock(): ByteArray {
        // Connection options come from the shared HttpConfig; the cast assumes an HTTP(S) URL.
        val connection = httpConfig.openConnection(URL(updateUrl)) as HttpURLConnection
        try {
            // With redirects off, a 3xx reply is not followed and fails the status check below.
            connection.instanceFollowRedirects = false
            connection.useCaches = false
            // 3 s to connect and 4 s between reads bound how long a check waits on a stalled
            // server.
            connection.connectTimeout = 3000
            connection.readTimeout = 4000
            // Asks for an uncompressed body, so the bytes passed to verifyEnvelope are the body as
            // sent.
            connection.setRequestProperty("Accept-Encoding", "identity")
            connection.setRequestProperty("User-Agent", "ProxySwitcher-AndroidUpdater/1")
            // Any status other than 200 throws, which the check turns into a failure state.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Unexpected manifest HTTP status: ${connection.responseCode}")
            }
            // Reads the whole body into memory; the stream is closed even if reading fails.
            return connection.inputStream.use { it.readBytes() }
        } finally {
            // Runs after the body is read or after an exception, releasing the connection either
            // way.
            connection.disconnect()
        }
    }

    /**
     * Returns the raw manifest bytes without verifying them or changing any state.
     */
    suspend fun fetchOffer(): ByteArray = withContext(Dispatchers.IO) { checkUpdatesBlock() }

    /** Signed changelog from FetchChangelogCoroutine's body; null on any failure. */
    @Suppress("UNCHECKED_CAST")
    private fun fetchChangelogBlock(url: String, client: HttpConfig, publicKeyPem: String): List<ChangelogEntry>? =
        FetchChangelogCoroutine(url, client, publicKeyPem, null).invokeSuspend(Unit) as List<ChangelogEntry>?

    /** Whether the cached APK matches the offer's length and SHA-256 (VerifyApkCoroutine's body). */
    private fun verifyApk(file: File, offerInfo: UpdateOfferInfo): Boolean =
        VerifyApkCoroutine(file, offerInfo, null).invokeSuspend(Unit) as Boolean
}

/** The Java UpdateState constructor with its data-class defaults, for the named arguments above. */
private fun UpdateState(
    status: UpdateStatus,
    installedVersion: String,
    statusText: String,
    offer: UpdateOfferInfo? = null,
    downloadedBytes: Long = 0L,
    totalBytes: Long = 0L,
    progressPercent: Int = 0,
    isIndeterminate: Boolean = false,
    verifiedApkPath: String? = null,
    showAvailablePrompt: Boolean = false,
    errorMessage: String? = null,
): UpdateState = UpdateState(status, installedVersion, statusText, offer, downloadedBytes, totalBytes,
    progressPercent, isIndeterminate, verifiedApkPath, showAvailablePrompt, errorMessage)

/**
 * Rebuilds the state with only showAvailablePrompt changed, for the compare-and-set loop in
 * clearDismissal.
 */
private fun UpdateState.copy(showAvailablePrompt: Boolean): UpdateState = UpdateState(status, installedVersion,
    statusText, offer, downloadedBytes, totalBytes, progressPercent, isIndeterminate, verifiedApkPath,
    showAvailablePrompt, errorMessage)
