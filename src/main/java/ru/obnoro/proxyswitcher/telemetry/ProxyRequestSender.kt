/*
 * Opens a socket to a host and port through UpstreamTunnelOpener on Dispatchers.IO. It uses a
 * ProxySessionController that is either given directly or fetched from a provider on every call.
 * The provider form throws IOException while the provider still returns null.
 */
package ru.obnoro.proxyswitcher.telemetry

import app.gateway.ProxySessionController
import app.gateway.UpstreamTunnelOpener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.gateway.ProxySessionController as ProxySession
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.Socket

internal class ProxyRequestSender(
    private val sessionProvider: (() -> ProxySession?)?,
    private val controller: ProxySessionController?,
) {
    /**
     * In this form the controller is looked up on each call, so it may become available after
     * construction.
     */
    constructor(sessionProvider: () -> ProxySession?) : this(sessionProvider, null)

    constructor(controller: ProxySessionController) : this(null, controller)

    // ProxySwitcherApp builds it the Java way, with the old continuation and a kind after the controller.
    constructor(controller: ProxySessionController, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(null, controller)

    suspend operator fun invoke(host: String, port: Int, timeoutMs: Int): Socket {
        // The provider is resolved on the caller's dispatcher, before switching to IO.
        val target =
            if (sessionProvider != null) {
                (sessionProvider.invoke()
                    ?: throw IOException("Контроллер сеанса прокси ещё не инициализирован.")) as ProxySessionController
            } else {
                // This branch is reached only without a provider, and if the primary constructor
                // was given two nulls, this cast throws.
                controller as ProxySessionController
            }
        // The opener's work runs on IO, and timeoutMs is passed to it unchanged.
        return withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (UpstreamTunnelOpener(
                target,
                host,
                port,
                timeoutMs,
                null,
            ) as suspend CoroutineScope.() -> Socket).invoke(this)
        }
    }
}
