/*
 * Serializable startup options with a schema version, including whether to connect automatically
 * after logon.
 */
package ru.obnoro.proxyswitcher.contracts

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * isValidOnDisk is Transient, so it is never serialized, and decoding always leaves it at its
 * default of true.
 */
@Serializable
data class StartupPreferences(
    val schemaVersion: Int = 1,
    val autoConnectAfterLogon: Boolean = false,
    @Transient val isValidOnDisk: Boolean = true
)
