/*
 * Defines a kotlinx-serializable startup-preferences record whose schemaVersion defaults to 1, so
 * only the auto-connect flag must be supplied.
 */
package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.Serializable

class StartupPreferencesStore {
    @Serializable
    data class PersistedStartupPreferences(
        val schemaVersion: Int = 1,
        val autoConnectAfterLogon: Boolean
    )

}
