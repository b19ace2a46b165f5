package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import app.profiles2.ProxyProtocolSerializer

/**
 * Only name, host and port must be present when decoding. Missing fields take these defaults, so
 * an item without a protocol reads as Https with TLS enabled.
 */
@Serializable
@SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireBackupProfileItem")
data class WireBackupProfileItem(
    val id: String = "00000000-0000-0000-0000-000000000000",
    val name: String,
    val host: String,
    val port: Int,
    val countryCode: String = "",
    @Serializable(with = ProxyProtocolSerializer::class)
    val protocol: ProxyProtocol = ProxyProtocol.Https,
    val useTls: Boolean = true,
    val routeViaVpn: Boolean = false,
    val rulesProfileId: String = "00000000-0000-0000-0000-000000000000"
)
