@file:JvmName("ProxyScreenKt")

package app.profiles2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * File and JSON helpers of the stores in app-private storage (profiles.json, ui.json, startup.json),
 * under the names the stores call them by. screens.ProxyScreenKt holds the same file steps as
 * ensureNoSymlinks, readBytesLimited and writeAtomically.
 */

/** Refuses a symbolic link anywhere from [target] up to [rootDir]. */
fun checkNoSymlinkInPath(target: File, rootDir: File?) {
    val root = rootDir?.absoluteFile
    var current: File? = target.absoluteFile
    while (current != null) {
        if (Files.isSymbolicLink(current.toPath())) throw IOException("Symbolic links are not allowed in storage path: $current")
        if (current == root) break
        current = current.parentFile
    }
}

/** Reads at most [maxBytes]; a longer file, even one that grew while read, is refused. */
fun readBytesWithLimit(file: File, maxBytes: Int, rootDir: File?): ByteArray {
    checkNoSymlinkInPath(file, rootDir)
    if (file.length() > maxBytes) throw IOException("File exceeds maximum allowed size ($maxBytes bytes).")
    file.inputStream().use { stream ->
        val buffer = ByteArray(maxBytes + 1)
        var total = 0
        while (total < buffer.size) {
            val read = stream.read(buffer, total, buffer.size - total)
            if (read <= 0) break
            total += read
        }
        if (total > maxBytes) throw IOException("File exceeds maximum allowed size ($maxBytes bytes).")
        return buffer.copyOf(total)
    }
}

/** Writes a synced temporary sibling of [target], then moves it over the target. */
fun writeFileAtomically(target: File, bytes: ByteArray, tempPrefix: String, rootDir: File?) {
    val parent = target.absoluteFile.parentFile ?: throw IOException("Target file has no parent directory: $target")
    checkNoSymlinkInPath(parent, rootDir)
    if (!parent.exists() && !parent.mkdirs() && !parent.isDirectory) throw IOException("Failed to create storage directory: $parent")
    val temp = File(parent, tempPrefix + "." + UUID.randomUUID().toString().replace("-", "") + ".tmp")
    try {
        FileOutputStream(temp, false).use { stream ->
            stream.write(bytes)
            stream.flush()
            stream.fd.sync()
        }
        checkNoSymlinkInPath(target, rootDir)
        try {
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        } catch (e: AtomicMoveNotSupportedException) {
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
    } finally {
        if (temp.exists()) temp.delete()
    }
}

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
