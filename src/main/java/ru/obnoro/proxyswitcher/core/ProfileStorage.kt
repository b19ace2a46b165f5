package ru.obnoro.proxyswitcher.core

import android.content.Context
import app.profiles2.checkNoSymlinkInPath
import app.profiles2.readBytesWithLimit
import app.profiles2.writeFileAtomically
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.obnoro.proxyswitcher.contracts.CountryInfo

/**
 * The app-private folder of the profile store: profiles.json beside ui.json and startup.json.
 * Reads are bounded and writes atomic, as for the preference files beside it.
 */
class ProfileStorage(@JvmField val directory: File, private val context: Context? = null) {

    constructor(context: Context) : this(File(context.filesDir, "profiles"), context)

    private val storeFile = File(directory, "profiles.json")

    /** The store's bytes, or null when there is none yet. */
    fun read(): ByteArray? {
        checkNoSymlinkInPath(storeFile, directory)
        return if (storeFile.exists()) readBytesWithLimit(storeFile, MAX_BYTES, directory) else null
    }

    fun write(bytes: ByteArray) {
        require(bytes.size <= MAX_BYTES) { "Profile store exceeds $MAX_BYTES bytes." }
        writeFileAtomically(storeFile, bytes, ".profiles", directory)
    }

    /** The country list shipped as assets/countries.json; none when the app has no such asset. */
    fun loadCountries(): List<CountryInfo> = runCatching {
        val text = context!!.assets.open("countries.json").use { it.readBytes().toString(Charsets.UTF_8) }
        Json.decodeFromString(ListSerializer(CountryInfo.serializer()), text)
    }.getOrDefault(emptyList())

    private companion object {
        const val MAX_BYTES = 4 * 1024 * 1024
    }
}
