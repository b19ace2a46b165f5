package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is pinned to the nested ProfileRepositoryImpl path, so moving or renaming this
 * class leaves the encoded type name unchanged.
 */
@Serializable
@SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireBackupDocument")
data class WireBackupDocument(
    val format: String,
    val schemaVersion: Int,
    val activeProfileId: String,
    val profiles: List<WireBackupProfileItem>,
    val ruleProfiles: List<ProfileRepositoryImpl.WireRuleProfile>
)
