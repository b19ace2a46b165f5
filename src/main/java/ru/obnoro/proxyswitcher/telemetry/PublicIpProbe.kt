/*
 * Keeps the current exit-address lookup status in a StateFlow and updates it as each probe runs.
 * probe runs one lookup at a time under a mutex: it publishes Pending, does the lookup on the IO
 * dispatcher, then publishes Available with the address or Failed. A generation counter, bumped by
 * reset, and the connectionWatchdog check both turn a late or stale result into NotDetermined.
 * reset also cancels the job that is calling probe, through activeJob.
 */
package ru.obnoro.proxyswitcher.telemetry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.model.ExitIpSnapshot as ExternalIpPhase
import app.model.AuthorizationStatus as ExternalIpStatus
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.coroutineContext

class PublicIpProbe {
    // Set once the session controller exists: the tunnel through the proxy, and whether it is up.
    @JvmField internal var requestSender: ProxyRequestSender? = null

    /**
     * Defaults to false, so until it is assigned every probe publishes NotDetermined and does no
     * network work.
     */
    @JvmField var connectionWatchdog: () -> Boolean = { false }

    internal val timeoutMs: Long = 8000

    /**
     * Passing nulls to init uses the default key managers, trust managers and random source.
     */
    internal val socketFactory: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    // Bumped by reset() so that probes already in flight discard their result.
    internal val generation = AtomicLong(0L)

    /**
     * Holds the calling coroutine's Job, so reset cancels the whole caller, not only the lookup.
     */
    private val activeJob = AtomicReference<Job?>(null)
    private val mutex = Mutex()

    private val stateFlow = MutableStateFlow(ExternalIpPhase(ExternalIpStatus.NotDetermined, ""))
    val state: StateFlow<ExternalIpPhase>
        get() = stateFlow

    fun reset() {
        generation.incrementAndGet()
        // The cancelled probe's handler sees the bumped generation and publishes NotDetermined,
        // and the next line sets the same value whatever the timing.
        activeJob.getAndSet(null)?.cancel()
        stateFlow.value = ExternalIpPhase(ExternalIpStatus.NotDetermined, "")
    }

    // Returns null on any failure; cancellation is rethrown only when the calling job itself is cancelled.
    private suspend fun fetchIp(expectedGeneration: Long): String? =
        try {
            withContext(Dispatchers.IO) {
                // With no requestSender yet, the result is null, which probe reports as Failed.
                if (requestSender == null) null else ExternalIpProbeTimeout(this@PublicIpProbe, expectedGeneration).invoke()
            }
        } catch (error: CancellationException) {
            // A cancellation that does not come from this job's own cancellation counts as an
            // ordinary failure and yields null.
            if (coroutineContext[Job]?.isCancelled == true) {
                throw error
            }
            null
        } catch (error: Throwable) {
            null
        }

    suspend fun probe(): ExternalIpPhase = mutex.withLock {
        // Read before any suspension, so a reset during the lookup makes the check below fail. For
        // example, 3 is captured here and reset raises it to 4: even a valid address is then
        // dropped.
        val expectedGeneration = generation.get()
        if (!connectionWatchdog()) {
            val phase = ExternalIpPhase(ExternalIpStatus.NotDetermined, "")
            stateFlow.value = phase
            return@withLock phase
        }
        stateFlow.value = ExternalIpPhase(ExternalIpStatus.Pending, "")
        val job = coroutineContext[Job]
        activeJob.set(job)
        try {
            val ip = fetchIp(expectedGeneration)
            if (generation.get() != expectedGeneration || !connectionWatchdog()) {
                val phase = ExternalIpPhase(ExternalIpStatus.NotDetermined, "")
                stateFlow.value = phase
                phase
            } else {
                val phase = if (ip != null) {
                    ExternalIpPhase(ExternalIpStatus.Available, ip)
                } else {
                    ExternalIpPhase(ExternalIpStatus.Failed, "")
                }
                stateFlow.value = phase
                phase
            }
        } catch (error: CancellationException) {
            // Cancellation with the same generation and a live connection counts as Failed.
            // Otherwise the status goes back to NotDetermined. Either way the exception is
            // rethrown.
            stateFlow.value = if (generation.get() == expectedGeneration && connectionWatchdog()) {
                ExternalIpPhase(ExternalIpStatus.Failed, "")
            } else {
                ExternalIpPhase(ExternalIpStatus.NotDetermined, "")
            }
            throw error
        } finally {
            // Clears the slot only if it still holds this job, since reset may already have
            // emptied it.
            activeJob.compareAndSet(job, null)
        }
    }

    companion object {
        private const val HOST = "api.ipify.org"
        private const val HTTPS_PORT = 443

        @JvmField val requestBytes: ByteArray =
            "GET /?format=json HTTP/1.1\r\nHost: api.ipify.org\r\nAccept: application/json\r\nAccept-Encoding: identity\r\nConnection: close\r\n\r\n"
                .toByteArray(StandardCharsets.US_ASCII)

        /**
         * Matches an HTTP/1.0 or 1.1 status line with code 200 and an optional reason phrase.
         */
        @JvmField val ipPattern = Regex("^HTTP/1\\.[01]\\s+200(?:\\s+.*)?$")

        @JvmField val backoffPolicy = kotlinx.serialization.json.Json
    }
}
