package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.Serializable

class ProfileRepositoryImpl {
    /**
     * Decoding fails without activeProfileId, profiles or ruleProfiles; missing schemaVersion
     * becomes 2.
     */
    @Serializable
    private data class LocalStoreDocument(
        val schemaVersion: Int = 2,
        val activeProfileId: String,
        val profiles: List<LocalSavedProfile>,
        val ruleProfiles: List<LocalRuleProfile>,
        val migrationWarning: String = ""
    )
}
