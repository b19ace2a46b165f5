/*
 * Serializable record of an offered update; only version must be present when decoding, and every
 * other field falls back to its default.
 */
package ru.obnoro.proxyswitcher.contracts

import kotlinx.serialization.Serializable

@Serializable
data class UpdateOfferInfo(
    val version: String,
    val channel: String = "stable",
    val publishedUtc: String = "",
    val expiresUtc: String = "",
    val downloadPath: String = "",
    val lengthBytes: Long = 0,
    val sha256: String = ""
) {
    companion object
}
