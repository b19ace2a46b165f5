package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pinned serial name keeps the wire name stable across renames or moves.
 */
@Serializable
@SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireRuleProfile")
data class WireRuleProfile(
    val id: String,
    val name: String,
    val settings: WireAppSettings,
)
