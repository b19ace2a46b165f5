/*
 * Serializable changelog for one version; every field except version defaults to empty when
 * omitted.
 */
package ru.obnoro.proxyswitcher.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ChangelogEntry(
    val version: String,
    val channelVersion: String = "",
    val subtitle: String = "",
    val sections: List<ChangelogSection> = emptyList()
)
