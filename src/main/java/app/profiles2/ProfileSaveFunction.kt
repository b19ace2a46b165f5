/*
 * Applies one save to a loaded ConfigDocument: either storing a proxy profile with an optional
 * encrypted password, or marking a preset as guarded or unguarded on a rule profile. The secondary
 * constructor chosen fixes the branch, and the shared fields change meaning with it. Each path
 * edits the document in place, calls repository.save once at the end and returns the saved id.
 */
package app.profiles2

import app.model.ProxyException
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import java.util.Locale

internal class ProfileSaveFunction private constructor(
    private val branch: Int,
    private val repository: ProfileRepository,
    // Password for a proxy profile, rule profile id for a rule profile.
    private val password: String?,
    private val input: Any,
    private val encrypt: Boolean,
) : (ConfigDocument) -> Any {

    /**
     * Rule branch: ruleId goes into the password field, presetId into input, and guarded into
     * encrypt.
     */
    constructor(
        repository: ProfileRepository,
        ruleId: String?,
        presetId: String,
        guarded: Boolean,
    ) : this(1, repository, ruleId, presetId, guarded)

    constructor(
        repository: ProfileRepository,
        profile: ProxyProfile,
        encrypt: Boolean,
        password: String?,
    ) : this(0, repository, password, profile, encrypt)

    /**
     * Only 0 and 1 come from the constructors; any other value also takes the rule path.
     */
    override fun invoke(document: ConfigDocument): Any {
        return when (branch) {
            0 -> saveProxyProfile(document)
            else -> saveRuleProfile(document)
        }
    }

    private fun saveProxyProfile(document: ConfigDocument): String {
        val profile = input as ProxyProfile
        // Validation, matching and storage all use the normalized profile, not the one passed in.
        val normalized =
            repository.normalizeProfile(profile, false)
        if (encrypt && normalized.protocol == ProxyProtocol.Socks4) {
            throw ProxyException(
                "SOCKS4 использует только User ID. Сохранение пароля для него не поддерживается.",
                null,
            )
        }
        if (encrypt && normalized.username.isEmpty()) {
            throw ProxyException("Для сохранения пароля укажите логин прокси.", null)
        }
        // An index of -1 means the profile is new and will be appended.
        val index =
            document.profiles.indexOfFirst { it.profile.id == normalized.id }
        val existing = if (index >= 0) document.profiles[index] else null
        // Without encryption the entry gets an empty string, so any protected password stored
        // earlier is dropped.
        val encoded = if (encrypt) {
            when {
                !password.isNullOrEmpty() -> {
                    // A password of 4097 characters, or one containing a tab or newline, is
                    // rejected before encryption.
                    if (
                        password.length > 4096 ||
                        password.any(Char::isISOControl)
                    ) {
                        throw ProxyException(
                            "Для защищённого сохранения введите пароль длиной до 4096 символов без управляющих знаков.",
                            null,
                        )
                    }
                    try {
                        repository.cipher
                            .encrypt(password, normalized)
                    } catch (exception: Exception) {
                        // Cipher failures are rethrown as ProxyException, with the original kept
                        // as the cause.
                        throw ProxyException(
                            "Не удалось прочитать или сохранить профили. Проверьте доступ к локальному хранилищу приложения.",
                            exception,
                        )
                    }
                }

                // Keep the stored password only while the connection details are unchanged.
                existing != null &&
                        existing.protectedPassword.isNotEmpty() &&
                        existing.profile.id == normalized.id &&
                        existing.profile.host == normalized.host &&
                        existing.profile.port == normalized.port &&
                        existing.profile.username == normalized.username &&
                        existing.profile.protocol == normalized.protocol &&
                        existing.profile.useTls == normalized.useTls -> {
                    // Changing only the port, say from 1080 to 1081, fails this match, so the old
                    // password is not reused and a new one is required.
                    existing.protectedPassword
                }

                else -> {
                    throw ProxyException(
                        "Для защищённого сохранения введите пароль длиной до 4096 символов без управляющих знаков.",
                        null,
                    )
                }
            }
        } else {
            ""
        }
        // The id of stored, not normalized.id, is what becomes active and is returned.
        val stored =
            repository.withProfileSuffix(document, normalized)
        val entry = ProxyEntry(encoded, stored)
        // Replacing an entry does not count toward the limit; with 64 entries an edit succeeds but
        // a new profile throws.
        if (index >= 0) {
            document.profiles[index] = entry
        } else {
            if (document.profiles.size >= 64) {
                throw ProxyException(
                    "Допускается не более 64 профилей. Удалите ненужный профиль перед добавлением.",
                    null,
                )
            }
            document.profiles.add(entry)
        }
        // This is checked before activeProfileId is reassigned, so the warning is cleared only if
        // this profile was already active and the text matches exactly.
        if (document.activeProfileId == stored.id &&
            document.migrationWarning == "Прежние правила перенесены в первый профиль. Подключение не запускалось; введите реквизиты прокси."
        ) {
            document.migrationWarning = ""
        }
        document.activeProfileId = stored.id
        // Every validation error above is thrown before the profile list is modified.
        repository.save(document)
        return stored.id
    }

    /**
     * Here password holds the rule profile id and input holds the requested preset id.
     */
    private fun saveRuleProfile(document: ConfigDocument): String {
        val index = repository.indexOfRule(document, password)
        val current = document.ruleProfiles[index]
        val requestedPreset = ProxyPresets.resolvePresetId(input as String)
        var targetSettings =
            current.settings
        // When guarding, the preset is applied only if the current settings do not already match
        // it.
        if (encrypt) {
            val activePreset = ProxyPresets.resolvePresetId(
                requestedPreset,
            )
            val preset =
                ProxyPresets.findPreset(activePreset)
            val matchesActivePreset = preset?.let {
                val counts = ProxyPresets.scorePreset(
                    it,
                    targetSettings.telegramEnabled,
                    DomainValidator.normalizeDomains(targetSettings.domains).toHashSet(),
                    (ExePaths.validateExePaths(targetSettings.proxyApplications) as List<String>)
                        .map { path -> ExePaths.fileName(path).lowercase(Locale.ROOT) }
                        .toHashSet(),
                    (PackageNames.validatePackageNames(targetSettings.androidPackages) as List<String>).toHashSet(),
                )
                // A score of (3, 3) matches and (2, 3) does not; a zero second count never
                // matches.
                counts.second > 0 && counts.first >= counts.second
            } ?: false
            if (!matchesActivePreset) {
                targetSettings =
                    ProxyPresets.applyPreset(
                        targetSettings,
                        requestedPreset,
                    )
            }
        }
        // The LinkedHashSet keeps the stored order and ignores duplicates, so guarding an already
        // guarded preset changes nothing.
        val updatedGuards = LinkedHashSet(ProxyPresets.parseGuardedPresets(targetSettings.guardedPresets))
        if (encrypt) {
            updatedGuards += requestedPreset
        } else {
            updatedGuards -= requestedPreset
        }
        // The updated set is parsed back into stored form, then the rule is refreshed before it
        // replaces the old one.
        val normalized = repository.refreshRule(
            current.copy(
                settings = targetSettings.copy(
                    guardedPresets = ProxyPresets.parseGuardedPresets(updatedGuards),
                ),
            ),
        )
        document.ruleProfiles[index] = normalized
        repository.save(document)
        return normalized.id
    }
}
