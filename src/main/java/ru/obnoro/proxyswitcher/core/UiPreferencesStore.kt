package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.Serializable

class UiPreferencesStore {
    /**
     * Missing schemaVersion decodes as 2; every other field is required.
     */
    @Serializable
    data class PersistedUiPreferencesV2(
        val schemaVersion: Int = 2,
        val darkTheme: Boolean,
        val closeBehavior: String,
        val proxyAllPc: Boolean,
        val suppressIpv6Dns: Boolean,
        val startMinimizedToTray: Boolean
    )

}
