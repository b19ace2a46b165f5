/*
 * Fetches this device's public IP from api.ipify.org over TLS, on a socket opened by
 * probe.requestSender, with connect, handshake and read all bounded by one deadline taken from
 * probe.timeoutMs. After each blocking stage it rechecks the generation counter and
 * connectionWatchdog, and returns null when a newer probe has started or the check fails. A
 * completion handler is registered on the scope's Job with both socket holders, and the finally
 * block wipes the buffer and closes both sockets whatever the outcome.
 */
package ru.obnoro.proxyswitcher.telemetry

import app.profiles.BackupRestoreCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.net.Socket
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocket
import kotlin.jvm.internal.Ref

internal class ExternalIpProbe(
    private val probe: PublicIpProbe,
    private val generation: Long,
) {
    suspend operator fun invoke(probeScope: CoroutineScope): String? {
        // The deadline is absolute, so every remainingTimeoutMs(deadline) call gives only what is
        // left and all stages together share probe.timeoutMs instead of each getting it in full.
        val deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(probe.timeoutMs)
        val socket = probe.requestSender!!("api.ipify.org", 443, ExitIpParser.remainingTimeoutMs(deadline)) as Socket
        val buffer = ByteArray(129)
        // A Ref is used because the completion handler is registered before the TLS socket exists
        // and must see it once it is assigned.
        val tlsSocket = Ref.ObjectRef<SSLSocket?>()
        val handle = probeScope.coroutineContext[Job]?.invokeOnCompletion { BackupRestoreCallback(tlsSocket, 9, socket).invoke(it) }
        return try {
            // Abort whenever a newer probe has started or the network is gone.
            if (probe.generation.get() != generation || !probe.connectionWatchdog()) {
                null
            } else {
                socket.soTimeout = ExitIpParser.remainingTimeoutMs(deadline)
                val sslSocket =
                    probe.socketFactory.createSocket(
                        socket,
                        "api.ipify.org",
                        443,
                        true,
                    ) as SSLSocket
                tlsSocket.element = sslSocket
                ExitIpParser.configureTls(sslSocket)
                sslSocket.soTimeout = ExitIpParser.remainingTimeoutMs(deadline)
                sslSocket.startHandshake()
                // The session is checked against the hostname explicitly, and a mismatch is raised
                // as an SSLHandshakeException that still reaches the finally block.
                if (!HttpsURLConnection.getDefaultHostnameVerifier()
                        .verify("api.ipify.org", sslSocket.session)
                ) {
                    throw SSLHandshakeException(
                        "Hostname verification failed for api.ipify.org",
                    )
                }
                // This is checked again because the handshake may outlast a network change or the
                // start of a newer probe.
                if (probe.generation.get() != generation || !probe.connectionWatchdog()) {
                    null
                } else {
                    sslSocket.soTimeout = ExitIpParser.remainingTimeoutMs(deadline)
                    sslSocket.getOutputStream().write(PublicIpProbe.requestBytes)
                    sslSocket.getOutputStream().flush()
                    val length = ExitIpParser.readResponseBody(sslSocket.getInputStream(), buffer, deadline, sslSocket)
                    // Only bodies of 1 to 128 bytes are parsed, and any other length yields null.
                    if (length <= 0 || length > 128) {
                        null
                    } else if (probe.generation.get() != generation || !probe.connectionWatchdog()) {
                        null
                    } else {
                        ExitIpParser.parseResponseIp(buffer, length)
                    }
                }
            }
        } finally {
            // The buffer is zeroed so the response bytes do not stay in memory after the probe.
            java.util.Arrays.fill(buffer, 0)
            handle?.dispose()
            try {
                tlsSocket.element?.close()
            } catch (e: Throwable) {
                // Close failures are swallowed so that the plain socket is still closed and the
                // result or original exception is kept.
                Result.failure<Unit>(e)
            }
            try {
                socket.close()
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }
    }
}
