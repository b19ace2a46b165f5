/*
 * Serializable titled list of changelog lines; both fields are required when decoding.
 */
package ru.obnoro.proxyswitcher.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ChangelogSection(
    val title: String,
    val items: List<String>
)
