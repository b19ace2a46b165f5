/*
 * Keeps UI preferences as a small JSON object in ui.json under profilesDir. read checks the file
 * strictly, covering the 1024-byte limit, known keys only, schema version 1 or 2 and typed values,
 * and turns any problem into defaults marked invalid on disk. update runs read, transform and
 * write as one locked step and always writes schema version 2, so a version 1 file is rewritten in
 * the newer form on its first update.
 */
package app.profiles2

import app.ui.ComposeHelpers
import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ru.obnoro.proxyswitcher.contracts.CloseBehavior
import ru.obnoro.proxyswitcher.contracts.UiPreferences

public class UiPreferencesStore(profilesDir: File, private val tempDir: File?) {
    private val uiFile = File(profilesDir, "ui.json")
    private val lock = Any()

    /**
     * Never throws an Exception. A missing file gives defaults with isValidOnDisk = true, while an
     * empty, oversized or malformed file gives defaults with isValidOnDisk = false.
     */
    public fun read(): UiPreferences {
        return try {
            // Any exception from this check lands in the catch below and yields defaults.
            checkNoSymlinkInPath(uiFile, tempDir)
            if (!uiFile.exists()) {
                return UiPreferences(isValidOnDisk = true)
            }
            // This read cap matches the 1024-byte limit that update enforces on writes.
            val bytes = readBytesWithLimit(uiFile, 1024, tempDir)
            if (bytes.isEmpty()) {
                return defaults()
            }
            val text = ComposeHelpers.decodeBytes(bytes, 1024)
            ComposeHelpers.validateText(text, 2, false)
            // Valid JSON that is not an object, such as an array, also gives defaults.
            val root = json.parseToJsonElement(text) as? JsonObject ?: return defaults()
            parseRoot(root)
        } catch (e: Exception) {
            defaults()
        }
    }

    private fun parseRoot(root: JsonObject): UiPreferences {
        // A valid file needs at least schemaVersion and darkTheme and holds at most the seven
        // known keys; one unknown key rejects the whole file.
        if (root.size !in 2..7 || root.keys.any { it !in knownKeys }) return defaults()
        val schemaVersion = root.parseSchemaVersion() ?: return defaults()
        if (schemaVersion != 1 && schemaVersion != 2) return defaults()
        val darkTheme = root.getJsonBoolean("darkTheme") ?: return defaults()
        val closeBehavior = when (schemaVersion) {
            // Version 1 stored a boolean flag instead of a close behavior.
            1 -> {
                // A version 1 file may not hold closeBehavior. A missing alwaysMinimizeToTray
                // means Ask, true means Minimize and false means Ask.
                if (root.containsKey("closeBehavior")) return defaults()
                val alwaysMinimizeToTray = root["alwaysMinimizeToTray"]
                if (alwaysMinimizeToTray == null) {
                    CloseBehavior.Ask
                } else {
                    val alwaysValue = root.getJsonBoolean("alwaysMinimizeToTray") ?: return defaults()
                    if (alwaysValue) CloseBehavior.Minimize else CloseBehavior.Ask
                }
            }
            2 -> {
                // A version 2 file may not keep the old flag. closeBehavior is required, and a
                // missing, non-string or unknown value rejects the file.
                if (root.containsKey("alwaysMinimizeToTray")) return defaults()
                when ((root["closeBehavior"] as? JsonPrimitive)?.takeIf { it.isString }?.content) {
                    "ask" -> CloseBehavior.Ask
                    "minimize", "tray" -> CloseBehavior.Minimize
                    "exit" -> CloseBehavior.Exit
                    else -> return defaults()
                }
            }
            else -> return defaults()
        }
        // Optional flags default to false when absent, but a present value that is not a boolean
        // rejects the file.
        val proxyAllPc = if (root.containsKey("proxyAllPc")) {
            root.getJsonBoolean("proxyAllPc") ?: return defaults()
        } else {
            false
        }
        val suppressIpv6Dns = if (root.containsKey("suppressIpv6Dns")) {
            root.getJsonBoolean("suppressIpv6Dns") ?: return defaults()
        } else {
            false
        }
        val startMinimizedToTray = if (root.containsKey("startMinimizedToTray")) {
            root.getJsonBoolean("startMinimizedToTray") ?: return defaults()
        } else {
            false
        }
        // The result is always version 2 with isValidOnDisk = true, even when the file is version
        // 1.
        return UiPreferences(
            darkTheme = darkTheme,
            closeBehavior = closeBehavior,
            proxyAllPc = proxyAllPc,
            suppressIpv6Dns = suppressIpv6Dns,
            startMinimizedToTray = startMinimizedToTray,
            schemaVersion = 2,
            isValidOnDisk = true
        )
    }

    /**
     * The lock serializes read, transform and write within this instance. A transform may not
     * change schemaVersion or isValidOnDisk.
     */
    public fun update(transform: (UiPreferences) -> UiPreferences): UiPreferences = synchronized(lock) {
        // read does not throw, so a broken file is replaced by transform applied to defaults.
        val current = read()
        // These two fields are forced here whatever transform returns.
        val next = transform(current).copy(schemaVersion = 2, isValidOnDisk = true)
        val persisted = PersistedUiPreferencesV2(
            schemaVersion = 2,
            darkTheme = next.darkTheme,
            closeBehavior = when (next.closeBehavior) {
                CloseBehavior.Ask -> "ask"
                // Both "minimize" and "tray" read as Minimize, so a file that said "tray" is
                // written back as "minimize".
                CloseBehavior.Minimize -> "minimize"
                CloseBehavior.Exit -> "exit"
            },
            proxyAllPc = next.proxyAllPc,
            suppressIpv6Dns = next.suppressIpv6Dns,
            startMinimizedToTray = next.startMinimizedToTray
        )
        val bytes = json.encodeToString(PersistedUiPreferencesV2.serializer(), persisted).toByteArray(Charsets.UTF_8)
        // The size check runs before writeFileAtomically is called, so an oversized result throws
        // and this call never touches the file.
        require(bytes.size <= 1024) { "Serialized ui.json exceeds 1024 bytes." }
        writeFileAtomically(uiFile, bytes, ".ui", tempDir)
        next
    }

    /**
     * isValidOnDisk = false is what tells a caller the file could not be used.
     */
    private fun defaults(): UiPreferences = UiPreferences(isValidOnDisk = false)

    @Serializable
    data class PersistedUiPreferencesV2(
        val schemaVersion: Int = 2,
        val darkTheme: Boolean,
        val closeBehavior: String,
        val proxyAllPc: Boolean,
        val suppressIpv6Dns: Boolean,
        val startMinimizedToTray: Boolean
    )

    private companion object {
        // parseRoot checks both the legacy alwaysMinimizeToTray key and the newer closeBehavior
        // key against this set.
        val knownKeys = setOf(
            "schemaVersion",
            "darkTheme",
            "alwaysMinimizeToTray",
            "closeBehavior",
            "proxyAllPc",
            "suppressIpv6Dns",
            "startMinimizedToTray"
        )
        // encodeDefaults makes schemaVersion appear in the output although it has a default, and
        // prettyPrint whitespace counts toward the 1024-byte limit.
        val json: Json = Json { ignoreUnknownKeys = false; isLenient = false; encodeDefaults = true; prettyPrint = true }
    }
}
