/*
 * Reads and writes one small JSON file, startup.json under the given root, holding a schema
 * version and the autoConnectAfterLogon flag. loadPreferences catches every Exception: a missing
 * file yields the flag off with the last StartupPreferences argument true, while an empty,
 * malformed, extra-key, wrong-version or failing read yields the flag off with that argument
 * false. savePreferences serializes a fresh document under the lock, bounds it to 1 to 1024 bytes
 * and hands it to ProxyScreenKt.writeFileAtomically together with the second directory.
 */
package app.profiles2;

import java.io.File;
import java.util.Set;

import app.ui.ComposeHelpers;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import ru.obnoro.proxyswitcher.contracts.StartupPreferences;

public final class StartupPreferencesStore {
    /**
     * Exactly these two keys must be present; loadPreferences compares the parsed key set against
     * this set.
     */
    public static final Set allowedKeys = ArraysKt.toSet(new String[]{"schemaVersion", "autoConnectAfterLogon"});
    /**
     * Strict settings: unknown keys and lenient syntax are rejected when parsing, defaults are
     * encoded when writing, and output is pretty-printed.
     */
    public static final Json json = kotlinx.serialization.json.JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(false);
        builder.setLenient(false);
        builder.setEncodeDefaults(true);
        builder.setPrettyPrint(true);
        return kotlin.Unit.INSTANCE;
    });
    /**
     * Directory passed as the last argument to the symlink check, the limited read and the atomic
     * write.
     */
    public final File $storePaths$delegate;
    public final Object lock;
    public final File startupFile;

    public StartupPreferencesStore(File injectedRoot, File injectedBackupDir) {
        this.$storePaths$delegate = injectedBackupDir;
        this.lock = new Object();
        this.startupFile = new File(injectedRoot, "startup.json");
    }

    public final StartupPreferences loadPreferences() {
        File atomicTempDir = this.$storePaths$delegate;
        File file = this.startupFile;
        try {
            ProxyScreenKt.checkNoSymlinkInPath(file, atomicTempDir);
            if (!file.exists()) {
                // A missing file is not treated as a rejection, so the third argument stays true
                // here, unlike the fallback paths below.
                return new StartupPreferences(1, false, true);
            }
            byte[] bytes = ProxyScreenKt.readBytesWithLimit(file, 1024, atomicTempDir);
            if (bytes.length == 0) {
                return new StartupPreferences(1, false, false);
            }
            String input = ComposeHelpers.decodeUtf8Limited(bytes, 1024);
            ComposeHelpers.parseJson(input, 2, false);
            JsonElement parseToJsonElement = json.parseToJsonElement(input);
            JsonObject jsonObject = parseToJsonElement instanceof JsonObject ? (JsonObject) parseToJsonElement : null;
            if (jsonObject == null) {
                return new StartupPreferences(1, false, false);
            }
            Set keys = jsonObject.keySet();
            // For example, {"schemaVersion":1,"autoConnectAfterLogon":true,"x":0} has three keys
            // and is rejected, as is any object lacking either of the two allowed keys.
            if (keys.size() != 2 || !Intrinsics.areEqual(keys, allowedKeys)) {
                return new StartupPreferences(1, false, false);
            }
            Integer schemaVersion = ProxyScreenKt.parseSchemaVersion(jsonObject);
            if (schemaVersion == null) {
                return new StartupPreferences(1, false, false);
            }
            // Only version 1 is accepted; any other version falls back to the defaults instead of
            // being read.
            if (schemaVersion.intValue() != 1) {
                return new StartupPreferences(1, false, false);
            }
            Boolean jsonBoolean = ProxyScreenKt.getJsonBoolean(jsonObject, "autoConnectAfterLogon");
            if (jsonBoolean == null) {
                return new StartupPreferences(1, false, false);
            }
            return new StartupPreferences(1, jsonBoolean.booleanValue(), true);
        } catch (Exception e) {
            return new StartupPreferences(1, false, false);
        }
    }

    public final StartupPreferences savePreferences(boolean autoConnectAfterLogon) {
        StartupPreferences updated;
        // The lock keeps concurrent saves on this instance from running at the same time.
        synchronized (this.lock) {
            ru.obnoro.proxyswitcher.core.StartupPreferencesStore.PersistedStartupPreferences document = new ru.obnoro.proxyswitcher.core.StartupPreferencesStore.PersistedStartupPreferences(1, autoConnectAfterLogon);
            Json json2 = json;
            json2.getClass();
            String string = json2.encodeToString(ru.obnoro.proxyswitcher.core.StartupPreferencesStore.PersistedStartupPreferences.Companion.serializer(), document);
            byte[] payload = string.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(payload, "getBytes(...)");
            int length = payload.length;
            // These bounds match the 1024-byte read limit in loadPreferences, so anything saved
            // can be read back; an empty payload is rejected too.
            if (1 > length || length >= 1025) {
                throw new IllegalArgumentException("Serialized startup.json size out of bounds.");
            }
            ProxyScreenKt.writeFileAtomically(this.startupFile, payload, ".startup", this.$storePaths$delegate);
            updated = new StartupPreferences(1, autoConnectAfterLogon, true);
        }
        return updated;
    }
}
