/*
 * Implements one function object whose invoke runs one of ten unrelated handlers, picked by kind,
 * with target and payload cast to whatever that branch expects. A caller must therefore pair each
 * kind with matching argument types, or the casts throw ClassCastException. The larger branches
 * add or replace a rule profile under a 64-entry cap, and import a size-limited JSON backup into a
 * ConfigDocument before persisting it. The other branches handle a VPN permission result, fill
 * lazy lists with presets or categories, forward callbacks, and close sockets after a failed
 * connection.
 */
package app.profiles

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.coroutines.ConfigLambda
import app.coroutines.ContextProvider
import app.gateway.LocalGateway
import app.model.PresetCategory
import app.model.ProxyException
import app.model.ServicePresetCard
import app.profiles2.ConfigDocument
import app.profiles2.ProfileRepository
import app.profiles2.SavedProfileRecord
import app.profiles2.UuidValidator
import app.proxy.ui.MonitorScreenKt.FilterModes
import app.proxy.ui.ProfileRowContent
import app.ui.ComposeHelpers
import app.ui3.ConnectionsUiState
import app.ui3.LibraryUiState
import app.ui3.MainViewModel
import app.ui3.RuleSetUpdateContinuation as UpdateVerifier
import kotlin.jvm.internal.Ref
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.RuleProfile
import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireBackupDocument
import java.net.Socket
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import javax.net.ssl.SSLSocket

/**
 * Single-argument callback whose behaviour is selected by [kind];
 * [target] and [payload] carry the values each kind works on.
 */
class BackupRestoreCallback(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : (Any?) -> Any? {

    /** Closes both sockets when the connection fails. */
    constructor(
        owner: ContextProvider,
        sslSocketRef: Ref.ObjectRef<SSLSocket?>,
        socket: Socket
    ) : this(sslSocketRef, 9, socket)

    /**
     * The type of p1 also depends on kind: a ConfigDocument for kinds 2 and 3, a String for 4, an
     * ActivityResult for 5, a LazyListScope for 6 and 7, a Boolean for 8, and a nullable Throwable
     * otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 returns the result of removeCallbacks, not Unit.
                return (target as IdPredicate).handler.removeCallbacks(payload as DiagnosticsState)
            }

            1 -> {
                (target as V1.c_2).e((payload as V1.b_2).e)
                return Unit
            }

            2 -> {
                val document = p1 as ConfigDocument
                val repository = target as ProfileRepository
                // The profile is normalized before the lookup, so the match and the stored entry
                // both use the normalized id.
                val profile = ProfileRepository.normalizeRuleProfile(payload as RuleProfile)
                val ruleProfiles = document.ruleProfiles
                val index = ruleProfiles.indexOfFirst { it.id == profile.id }
                if (index < 0) {
                    // The cap only applies to new ids. With 64 entries, an unknown id throws, but
                    // a known id still replaces its entry at the found index.
                    if (ruleProfiles.size >= 64) {
                        throw ProxyException(
                            "Допускается не более 64 профилей правил. Удалите неиспользуемый профиль перед добавлением.",
                            null
                        )
                    }
                    ruleProfiles.add(profile)
                } else {
                    ruleProfiles[index] = profile
                }
                // The same mutated document is persisted, and the normalized id is returned to the
                // caller.
                repository.persist(document)
                return profile.id
            }

            3 -> {
                val value = target as ByteArray
                val document = p1 as ConfigDocument
                val wire = try {
                    // Accepts 1 to 1048576 bytes. An empty array or 1048577 bytes fails here and
                    // ends in the generic rejection below.
                    if (value.size !in 1..1048576) {
                        throw IllegalArgumentException("Backup byte size out of bounds.")
                    }
                    val text = ComposeHelpers.decodeUtf8Limited(
                        value,
                        1048576
                    )
                    // Checks the decoded text against the same numeric limit, this time in
                    // characters.
                    if (text.length > 1048576) {
                        throw IllegalArgumentException("Backup char length out of bounds.")
                    }
                    // Runs before typed decoding; any exception it raises is caught below like the
                    // others.
                    ComposeHelpers.parseJson(text, 16, true)
                    ProfileRepository.json.decodeFromString(WireBackupDocument.serializer(), text).also {
                        // The envelope needs schema 1, the exact format string, and 1 to 64
                        // entries in each list. An empty ruleProfiles list fails here, which
                        // guarantees the first() fallbacks later have an element.
                        require(
                            it.schemaVersion == 1 &&
                                it.format == "ProxySwitcher.Backup" &&
                                it.profiles.size in 1..64 &&
                                it.ruleProfiles.size in 1..64
                        ) { "Invalid backup envelope." }
                        UuidValidator.normalizeUuid(it.activeProfileId, true)
                    }
                } catch (_: Exception) {
                    // Every failure inside the try collapses into one user-facing rejection, so
                    // callers cannot tell which check failed.
                    throw ProxyException(
                        "Файл резервной копии не принят: поддерживается только JSON ProxySwitcher.Backup версии 1 (до 1 МБ).",
                        null
                    )
                }
                val repository = payload as ProfileRepository
                // Collects normalized rule profile ids so duplicates are rejected, and so proxy
                // entries can be checked against this set.
                val ruleProfileIds = HashSet<String>()
                val importedRuleProfiles = wire.ruleProfiles.map { item ->
                    val id = (try {
                        UuidValidator.normalizeUuid(item.id, false)
                    } catch (_: Exception) {
                        throw ProxyException(
                            "Проверьте название профиля правил (до 80 символов), список приложений и доменов. Название можно выбрать произвольно.",
                            null
                        )
                    })
                    ProfileRepository.normalizeRuleProfile(
                        RuleProfile(
                            id,
                            item.name,
                            ProfileRepository.toAppSettings(item.settings)
                        )
                    ).also {
                        if (!ruleProfileIds.add(it.id)) {
                            throw ProxyException(
                                "Файл резервной копии повреждён: повторяющиеся идентификаторы наборов правил.",
                                null
                            )
                        }
                    }
                }
                // Indexes the current profiles by id so imported entries can take over stored
                // credentials.
                val existingProfiles = document.profiles.associateBy { it.profile.id }
                val profileIds = HashSet<String>()
                val importedProfiles = wire.profiles.map { item ->
                    val id = (try {
                        // After validation, the all-zero id is replaced with a fresh random
                        // lowercase UUID, so several such entries never collide in the duplicate
                        // check.
                        UuidValidator.normalizeUuid(item.id, true)
                    } catch (_: Exception) {
                        throw ProxyException(
                            "Файл резервной копии не принят: поддерживается только JSON ProxySwitcher.Backup версии 1 (до 1 МБ).",
                            null
                        )
                    })
                        .let { if (it == "00000000-0000-0000-0000-000000000000") UUID.randomUUID().toString().lowercase(Locale.ROOT) else it }
                    // A rules id that is valid but not among the imported rule profiles falls back
                    // to the first imported rule profile's id.
                    val rulesProfileId = (try {
                        UuidValidator.normalizeUuid(item.rulesProfileId, true)
                    } catch (_: Exception) {
                        throw ProxyException(
                            "Файл резервной копии не принят: поддерживается только JSON ProxySwitcher.Backup версии 1 (до 1 МБ).",
                            null
                        )
                    })
                        .takeIf(ruleProfileIds::contains)
                        ?: importedRuleProfiles.first().id
                    // The username is blanked before normalization, so a username only comes back
                    // through preservation below or through normalizeProxy with automatic
                    // usernames allowed.
                    val imported = repository.normalizeProxy(
                        ProxyProfile(
                            id,
                            item.name,
                            item.host,
                            item.port,
                            username = "",
                            countryCode = item.countryCode,
                            protocol = item.protocol,
                            useTls = item.useTls,
                            routeViaVpn = item.routeViaVpn,
                            rulesProfileId = rulesProfileId
                        ),
                        allowAutomaticUsername = true
                    )
                    // The duplicate check runs on the id after normalizeProxy, not on the raw wire
                    // id.
                    if (!profileIds.add(imported.id)) {
                        throw ProxyException(
                            "Файл резервной копии повреждён: повторяющиеся идентификаторы профилей.",
                            null
                        )
                    }
                    // Keep the stored username and password only when the endpoint is unchanged.
                    val existing = existingProfiles[imported.id]
                    // Preservation needs an existing record with the same id that passes the
                    // K1.w_2.U check on the two hosts and also has an equal port, protocol and TLS
                    // flag. For example, a port change from 1080 to 1081 drops the stored password
                    // and username.
                    val preserving = existing != null &&
                        K1.w_2.U(existing.profile.host, imported.host) &&
                        existing.profile.port == imported.port &&
                        existing.profile.protocol == imported.protocol &&
                        existing.profile.useTls == imported.useTls
                    SavedProfileRecord(
                        if (preserving) existing!!.protectedPassword else "",
                        if (preserving) imported.copy(username = existing!!.profile.username) else imported
                    )
                }
                // An active id that is missing from the imported ids falls back to the first
                // imported profile.
                val importedActive = UuidValidator.normalizeUuid(wire.activeProfileId, true)
                    .takeIf { it in profileIds }
                    ?: importedProfiles.first().profile.id
                // The document is only changed after every entry has been validated and mapped.
                // Any exception above leaves it untouched, and then both lists are replaced
                // wholesale rather than merged.
                document.ruleProfiles.clear(); document.ruleProfiles += importedRuleProfiles
                document.profiles.clear(); document.profiles += importedProfiles
                document.activeProfileId = importedActive
                // Clears migrationWarning in the same persisted write as the imported data.
                document.migrationWarning = ""
                repository.persist(document)
                return Unit
            }

            4 -> {
                // Kind 4 passes each stage string first to the gateway and then to the payload
                // callback, returning the callback's result.
                val stage = p1 as String
                (target as LocalGateway).onStage(stage)
                return (payload as (String) -> Unit)(stage)
            }

            5 -> {
                val result = p1 as ActivityResult
                val pendingServiceId = payload as MutableState<String?>
                // The pending service id is read and cleared before branching, so it is consumed
                // whether permission was granted or denied.
                val serviceId = pendingServiceId.value
                pendingServiceId.value = null
                val view = target as MainViewModel
                // Only RESULT_OK dispatches the follow-up action, carrying the consumed service
                // id; any other code shows an error message instead.
                if (result.resultCode == Activity.RESULT_OK) {
                    view.dispatchAction(
                        UpdateVerifier(view, serviceId, null, 1)
                    )
                } else {
                    view.showMessage(
                        "Разрешение на создание VPN-соединения отклонено.",
                        isError = true
                    )
                }
                return Unit
            }

            6 -> {
                // Kinds 6 and 7 add one lazy item per entry. Each key comes from the ConfigLambda
                // object applied to the entry, and the content type is null.
                val scope = p1 as LazyListScope
                val presets = FilterModes
                val state = target as ConnectionsUiState
                val onSelect = payload as (String) -> Unit
                // ProfileRowContent kind 1 renders the item at each index.
                scope.items(presets.size, { i: Int -> ConfigLambda(26).invoke(presets[i]) }, null, ProfileRowContent(presets, state, onSelect, 1))
                return Unit
            }

            7 -> {
                val scope = p1 as LazyListScope
                val categories = PresetCategory.entries
                val state = target as LibraryUiState
                val onSelect = payload as (PresetCategory) -> Unit
                // ProfileRowContent kind 2 renders the item at each index.
                scope.items(categories.size, { i: Int -> ConfigLambda(29).invoke(categories[i]) }, null, ProfileRowContent(categories, state, onSelect, 2))
                return Unit
            }

            // Kind 8 forwards the card's id together with the Boolean from p1.
            8 -> {
                return (target as (String, Boolean) -> Unit)(
                    (payload as ServicePresetCard).id,
                    p1 as Boolean
                )
            }

            else -> {
                // Reached by kind 9 through the secondary constructor, and also by any other
                // unmatched kind.
                val sslSocketRef = target as Ref.ObjectRef<SSLSocket?>
                val ownerSocket = payload as Socket
                val cause = p1 as Throwable?
                if (cause != null) {
                    // Each close runs in its own runCatching, so a failure closing the TLS socket
                    // still lets the plain socket close. A null cause closes nothing.
                    runCatching { sslSocketRef.element?.close() }
                    runCatching { ownerSocket.close() }
                }
                return Unit
            }
        }
    }
}
