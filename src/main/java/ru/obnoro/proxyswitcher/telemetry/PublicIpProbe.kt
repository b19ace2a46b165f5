package ru.obnoro.proxyswitcher.telemetry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.ExternalIpPhase
import model.ExternalIpStatus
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

class PublicIpProbe(proxyEndpoint: () -> InetSocketAddress?) {
    var proxyAddress: suspend () -> InetSocketAddress? = { proxyEndpoint() }

    var opensHttpConnection: () -> Boolean = { proxyEndpoint() != null }

    private val timeoutMs: Int = 8000

    private val sslSocketFactory: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    // Bumped by reset() so that probes already in flight discard their result.
    private val generation = AtomicLong(0L)

    private val activeJob = AtomicReference<Job?>(null)
    private val mutex = Mutex()

    private val stateFlow = MutableStateFlow(ExternalIpPhase(ExternalIpStatus.NotDetermined, ""))
    val state: StateFlow<ExternalIpPhase>
        get() = stateFlow

    fun reset() {
        generation.incrementAndGet()
        activeJob.getAndSet(null)?.cancel()
        stateFlow.value = ExternalIpPhase(ExternalIpStatus.NotDetermined, "")
    }

    // Returns null on any failure; cancellation is rethrown only when the calling job itself is cancelled.
    private suspend fun fetchIp(expectedGeneration: Long): String? =
        try {
            withContext(Dispatchers.IO) {
                val proxy = proxyAddress() ?: return@withContext null
                if (generation.get() != expectedGeneration) {
                    return@withContext null
                }
                Socket(Proxy(Proxy.Type.SOCKS, proxy)).use { tunnel ->
                    tunnel.soTimeout = timeoutMs
                    // Passing an unresolved address makes the SOCKS proxy resolve the host name,
                    // so no local DNS lookup happens.
                    tunnel.connect(InetSocketAddress.createUnresolved(HOST, HTTPS_PORT), timeoutMs)
                    // TLS runs over the proxied socket, and the true flag makes closing the TLS
                    // socket also close the tunnel.
                    sslSocketFactory.createSocket(tunnel, HOST, HTTPS_PORT, true).use { socket ->
                        socket.getOutputStream().apply {
                            write(REQUEST)
                            flush()
                        }
                        // readLines reads until end of stream, which the Connection: close header
                        // makes the server send; soTimeout caps each blocked read at 8000 ms.
                        val lines = socket.getInputStream().bufferedReader(StandardCharsets.US_ASCII).readLines()
                        if (lines.isEmpty() || !STATUS_LINE.matches(lines.first())) {
                            return@withContext null
                        }
                        // The body follows the first empty line after the headers.
                        val body = lines.dropWhile { it.isNotEmpty() }.drop(1).joinToString("")
                        if (generation.get() != expectedGeneration) {
                            return@withContext null
                        }
                        IP_FIELD.find(body)?.groupValues?.get(1)
                    }
                }
            }
        } catch (error: CancellationException) {
            // A CancellationException not caused by cancelling this job counts as an ordinary
            // failure.
            if (coroutineContext[Job]?.isCancelled == true) {
                throw error
            }
            null
        } catch (error: Throwable) {
            null
        }

    suspend fun probe(): ExternalIpPhase = mutex.withLock {
        // This is captured after taking the lock, so a reset during the wait for a previous probe
        // does not discard this call's result.
        val expectedGeneration = generation.get()
        if (!opensHttpConnection()) {
            val phase = ExternalIpPhase(ExternalIpStatus.NotDetermined, "")
            stateFlow.value = phase
            return@withLock phase
        }
        stateFlow.value = ExternalIpPhase(ExternalIpStatus.Pending, "")
        val job = coroutineContext[Job]
        // This is published so reset() can cancel this probe.
        activeJob.set(job)
        try {
            val ip = fetchIp(expectedGeneration)
            // A reset or a lost proxy during the fetch makes the result stale, so it reports
            // NotDetermined rather than Failed.
            if (generation.get() != expectedGeneration || !opensHttpConnection()) {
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
            stateFlow.value = if (generation.get() == expectedGeneration && opensHttpConnection()) {
                ExternalIpPhase(ExternalIpStatus.Failed, "")
            } else {
                ExternalIpPhase(ExternalIpStatus.NotDetermined, "")
            }
            throw error
        } finally {
            // This clears the slot only if it still holds this job, since reset() may already have
            // taken and cancelled it.
            activeJob.compareAndSet(job, null)
        }
    }

    companion object {
        private const val HOST = "api.ipify.org"
        private const val HTTPS_PORT = 443

        private val REQUEST: ByteArray =
            "GET /?format=json HTTP/1.1\r\nHost: api.ipify.org\r\nAccept: application/json\r\nAccept-Encoding: identity\r\nConnection: close\r\n\r\n"
                .toByteArray(StandardCharsets.US_ASCII)

        /**
         * Only a 200 status is accepted and the reason phrase is optional, so both "HTTP/1.1 200
         * OK" and "HTTP/1.0 200" match.
         */
        private val STATUS_LINE = Regex("^HTTP/1\\.[01]\\s+200(?:\\s+.*)?$")

        private val IP_FIELD by lazy { Regex("\"ip\"\\s*:\\s*\"([^\"]+)\"") }
    }
}
