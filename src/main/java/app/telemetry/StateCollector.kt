package app.telemetry

import app.gateway.ProxySessionController

// Any failure is swallowed; the result is not used.
internal suspend fun autoConnectSafely(controller: ProxySessionController) { kotlin.runCatching { controller.autoConnect() } }
