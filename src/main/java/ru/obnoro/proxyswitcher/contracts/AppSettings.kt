/*
 * Holds the app's settings as one immutable value that kotlinx.serialization can encode, with
 * every field given a default so missing keys still decode.
 */
package ru.obnoro.proxyswitcher.contracts

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Because this is a data class, updates go through copy(), so each change yields a new instance.
 */
@Serializable
data class AppSettings(
    val telegramEnabled: Boolean = true,
    val telegramPath: String = "",
    val domains: List<String> = emptyList(),
    val proxyHost: String = "",
    val proxyPort: Int = 443,
    val proxyProtocol: ProxyProtocol = ProxyProtocol.Https,
    val proxyUseTls: Boolean = true,
    val proxyApplications: List<String> = emptyList(),
    val guardedPresets: List<String> = emptyList(),
    // The following fields are not serialized and fall back to their defaults when decoded.
    @Transient val androidPackages: List<String> = emptyList(),
    @Transient val proxyAllPc: Boolean = false,
    @Transient val routeViaVpn: Boolean = false,
    @Transient val suppressIpv6Dns: Boolean = false,
)
