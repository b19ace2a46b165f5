package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name keeps an older nested-class path; changing it breaks reading already stored
 * profiles.
 */
@Serializable
@SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.LocalRuleProfile")
data class LocalRuleProfile(
    val id: String,
    val name: String,
    val settings: LocalStoreAppSettings,
)
