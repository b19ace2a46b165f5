package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import app.profiles2.ProxyProtocolSerializer

/**
 * The serial name is fixed apart from the class name, so changing it alters the encoded type name;
 * fields missing on decode take these defaults.
 */
@Serializable
@SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.LocalStoreAppSettings")
data class LocalStoreAppSettings(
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
    val proxyPackages: List<String>? = null,
) {
    /**
     * An empty companion lets extensions be declared on LocalStoreAppSettings.Companion.
     */
    companion object
}
