package app.adapter

import android.net.DnsResolver
import android.net.Network
import android.os.CancellationSignal
import app.gateway.CancelSignalAction
import app.gateway.DnsAnswerCallback
import app.gateway.InterfaceMonitor
import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.ExchangeContext
import io.nekohasekai.libbox.LocalDNSTransport
import io.nekohasekai.libbox.LogIterator
import io.nekohasekai.libbox.OutboundGroupItemIterator
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator
import java.net.Inet4Address
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl

/**
 * The libbox roles of MultiAdapter, whose other kinds are Compose internals: kind 20 hands the
 * engine's log lines to the diagnostics log, kind 21 answers the engine's DNS questions through the
 * platform bridge's default network.
 */
open class LibboxAdapter(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?,
) : CommandClientHandler, LocalDNSTransport {
    override fun clearLogs() {}

    override fun connected() {}

    override fun disconnected(message: String?) {}

    override fun exchange(context: ExchangeContext?, message: ByteArray?) {
        throw UnsupportedOperationException("Raw DNS packet exchange not used")
    }

    override fun initializeClashMode(option: StringIterator?, interest: String?) {}

    override fun lookup(context: ExchangeContext?, network: String?, domain: String?) {
        // A missing context gets no reply at all. A missing or blank domain is answered with error
        // code 3.
        if (context == null || domain == null || domain.isBlank()) {
            context?.errorCode(3)
            return
        }

        // A trailing root dot is dropped, so "example.org." is queried as "example.org".
        val domainName = domain.trimEnd('.')
        // Any network other than "ip4" or "ip6" queries A records only on the resolver path. The
        // fallback path keeps both families.
        val queryType = when {
            network == "ip4" -> DnsResolver.TYPE_A
            network == "ip6" -> DnsResolver.TYPE_AAAA
            else -> DnsResolver.TYPE_A
        }

        val manager = delegate as InterfaceMonitor
        val currentNetwork = manager.lastNetwork.get() as Network?
        if (currentNetwork != null) {
            // The answer arrives asynchronously on manager.executor. The latch blocks this call
            // until the callback or a cancel releases it, or for at most 5 seconds.
            val latch = CountDownLatch(1)
            val cancellationSignal = CancellationSignal()

            // Cancelling the exchange context cancels the platform query through the signal and
            // also releases the latch.
            context.onCancel(CancelSignalAction(cancellationSignal, latch))

            DnsResolver.getInstance().query(
                currentNetwork,
                domainName,
                queryType,
                0,
                manager.executor,
                cancellationSignal,
                DnsAnswerCallback(context, latch)
            )

            latch.await(5L, TimeUnit.SECONDS)
        } else {
            // Without a default network, the blocking system resolver is used instead. Any
            // failure, including an unknown host, maps to error code 3.
            try {
                val addresses = InetAddress.getAllByName(domainName)
                    .filter { address ->
                        when (network) {
                            "ip4" -> address is Inet4Address
                            "ip6" -> address !is Inet4Address
                            else -> true
                        }
                    }
                    // Drop the IPv6 zone suffix
                    .mapNotNull { it.hostAddress?.substringBefore('%') }
                    .joinToString("\n")

                context.success(addresses)
            } catch (e: Exception) {
                context.errorCode(3)
            }
        }
    }

    override fun raw(): Boolean {
        return false
    }

    override fun setDefaultLogLevel(level: Int) {}

    override fun updateClashMode(name: String?) {}

    override fun writeConnectionEvents(list: ConnectionEvents?) {}

    override fun writeGroups(message: OutboundGroupIterator?) {}

    override fun writeLogs(logEntry: LogIterator?) {
        logEntry ?: return
        while (logEntry.hasNext()) {
            val message = logEntry.next()?.message
            // Null or blank lines are skipped. With no sink set, lines are dropped.
            if (message == null || message.isBlank()) continue
            val sink = delegate as DiagnosticLogImpl?
            sink?.logRawLine(message)
        }
    }

    override fun writeOutbounds(outbound: OutboundGroupItemIterator?) {}

    override fun writeStatus(location: StatusMessage?) {}
}
