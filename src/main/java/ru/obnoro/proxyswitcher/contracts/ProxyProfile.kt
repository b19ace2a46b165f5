/*
 * Holds one proxy's connection settings as a serializable value, with flags derived only from its
 * stored fields. The password flag and the settings are left out of serialization.
 */
package ru.obnoro.proxyswitcher.contracts

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.UUID

@Serializable
data class ProxyProfile(
    val id: String = UUID.randomUUID().toString().lowercase(),
    val name: String = "Новый прокси",
    val host: String = "",
    val port: Int = 443,
    val username: String = "",
    val countryCode: String = "",
    val protocol: ProxyProtocol = ProxyProtocol.Https,
    val useTls: Boolean = true,
    val routeViaVpn: Boolean = false,
    val rulesProfileId: String = "00000000-0000-0000-0000-000000000000",
    @Transient val hasSavedPassword: Boolean = false,
    @Transient val settings: AppSettings = AppSettings()
) {
    /**
     * Socks4 never requires a password; any other protocol does once the username is non-blank.
     */
    val requiresPassword: Boolean
        get() = protocol != ProxyProtocol.Socks4 && username.isNotBlank()

    val isConfigured: Boolean
        get() = host.isNotBlank()

    /**
     * True only while every checked field equals its default; id, name and rulesProfileId are not
     * compared, so a renamed profile still counts as a draft.
     */
    val isUnconfiguredDraft: Boolean
        get() =
            host.isEmpty() &&
                username.isEmpty() &&
                port == 443 &&
                protocol == ProxyProtocol.Https &&
                useTls &&
                !routeViaVpn &&
                countryCode.isEmpty() &&
                !hasSavedPassword
}
