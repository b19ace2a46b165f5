@file:JvmName("ProxyScreenKt")

package app.profiles2

import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import screens.ProxyScreenKt

/*
 * File and JSON helpers of the stores in app-private storage (profiles.json, ui.json, startup.json),
 * under the names the stores call them by; the file steps are screens.ProxyScreenKt's
 * ensureNoSymlinks, readBytesLimited and writeAtomically.
 */

/** Refuses a symbolic link anywhere from [target] up to [rootDir]. */
fun checkNoSymlinkInPath(target: File, rootDir: File?) = ProxyScreenKt.ensureNoSymlinks(target, rootDir)

/** Reads at most [maxBytes]; a longer file, even one that grew while read, is refused. */
fun readBytesWithLimit(file: File, maxBytes: Int, rootDir: File?): ByteArray = ProxyScreenKt.readBytesLimited(file, maxBytes, rootDir)

/** Writes a synced temporary sibling of [target], then moves it over the target. */
fun writeFileAtomically(target: File, bytes: ByteArray, tempPrefix: String, rootDir: File?) =
    ProxyScreenKt.writeAtomically(target, bytes, tempPrefix, rootDir)

/** schemaVersion as a JSON number, or null. */
fun JsonObject.parseSchemaVersion(): Int? =
    (this["schemaVersion"] as? JsonPrimitive)?.takeUnless { it.isString }?.content?.toIntOrNull()

/** A JSON true or false, or null for anything else. */
fun JsonObject.getJsonBoolean(key: String): Boolean? =
    when ((this[key] as? JsonPrimitive)?.takeUnless { it.isString }?.content) {
        "true" -> true
        "false" -> false
        else -> null
    }
