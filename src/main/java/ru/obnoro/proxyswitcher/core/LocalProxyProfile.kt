package ru.obnoro.proxyswitcher.core

import app.profiles2.ProxyProtocolSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol

/**
 * The serial name keeps an older nested-class path, so changing it breaks reading already stored
 * data. Fields with defaults may be absent from input; rulesProfileId is required.
 */
@Serializable
@SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.LocalProxyProfile")
data class LocalProxyProfile(
    val id: String,
    val name: String,
    val host: String,
    val port: Int,
    val username: String = "",
    val countryCode: String = "",
    @Serializable(with = ProxyProtocolSerializer::class)
    val protocol: ProxyProtocol = ProxyProtocol.Https,
    val useTls: Boolean = true,
    val routeViaVpn: Boolean = false,
    val rulesProfileId: String,
)
