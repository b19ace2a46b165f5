package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.Serializable
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import app.profiles2.ProxyProtocolSerializer

class ProfileRepositoryImpl {
    /**
     * Every field has a default, so decoding input with missing keys still succeeds; proxyProtocol
     * is read and written through ProxyProtocolSerializer.
     */
    @Serializable
    data class WireAppSettings(
        val telegramEnabled: Boolean = true,
        val telegramPath: String = "",
        val domains: List<String> = emptyList(),
        val proxyHost: String = "",
        val proxyPort: Int = 443,
        @Serializable(with = ProxyProtocolSerializer::class)
        val proxyProtocol: ProxyProtocol = ProxyProtocol.Https,
        val proxyUseTls: Boolean = true,
        val proxyApplications: List<String> = emptyList(),
        val guardedPresets: List<String> = emptyList(),
    )

}
