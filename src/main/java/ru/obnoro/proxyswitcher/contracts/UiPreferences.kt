/*
 * Holds user interface settings for kotlinx.serialization; decoding fills any field missing from
 * the input with its default.
 */
package ru.obnoro.proxyswitcher.contracts

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UiPreferences(
    val schemaVersion: Int = 2,
    val darkTheme: Boolean = false,
    val closeBehavior: CloseBehavior = CloseBehavior.Ask,
    val proxyAllPc: Boolean = false,
    val suppressIpv6Dns: Boolean = false,
    val startMinimizedToTray: Boolean = false,
    @Transient val isValidOnDisk: Boolean = true
) {
    companion object
}
