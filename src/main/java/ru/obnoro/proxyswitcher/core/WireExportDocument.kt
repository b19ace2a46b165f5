package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import app.profiles2.ProxyProtocolSerializer

/**
 * The serial name is pinned, so renaming or moving this class keeps the wire name. Missing
 * countryCode, protocol, useTls or routeViaVpn take their defaults.
 */
@Serializable
@SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireExportDocument")
data class WireExportDocument(
    val format: String,
    val schemaVersion: Int,
    val name: String,
    val host: String,
    val port: Int,
    val countryCode: String = "",
    @Serializable(with = ProxyProtocolSerializer::class)
    val protocol: ProxyProtocol = ProxyProtocol.Https,
    val useTls: Boolean = true,
    val routeViaVpn: Boolean = false,
    val settings: WireAppSettings,
)
