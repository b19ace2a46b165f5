/*
 * Serializable country record with two names and optional coordinates, deriving a flag image path
 * and a check that the coordinates are usable.
 */
package ru.obnoro.proxyswitcher.contracts

import kotlinx.serialization.Serializable

@Serializable
data class CountryInfo(
    val code: String,
    val russianName: String,
    val englishName: String,
    val latitude: Double? = null,
    val longitude: Double? = null
) {
    /**
     * Lowercases the code, so "RU" becomes flags/ru.png.
     */
    val flagAssetPath: String
        get() = "flags/${code.lowercase()}.png"

    val hasCoordinates: Boolean
        get() {
            // Local copies let the null checks smart-cast the nullable properties; NaN, infinities
            // or out-of-range degrees yield false.
            val safeLatitude = latitude
            val safeLongitude = longitude
            return safeLatitude != null &&
                safeLongitude != null &&
                safeLatitude.isFinite() &&
                safeLongitude.isFinite() &&
                safeLatitude in -90.0..90.0 &&
                safeLongitude in -180.0..180.0
        }
}
