/*
 * Named, serializable bundle of AppSettings that is stored and identified as one rule profile.
 */
package ru.obnoro.proxyswitcher.contracts

import java.util.Locale
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The default id is a new random UUID, lowercased with Locale.ROOT so it does not depend on the
 * system locale.
 */
@Serializable
data class RuleProfile(
    val id: String = UUID.randomUUID().toString().lowercase(Locale.ROOT),
    val name: String = "Мои правила",
    val settings: AppSettings = AppSettings()
)
