/*
 * Applies one profile edit, chosen by kind, to a ConfigDocument when this object is invoked as a
 * function, and returns either the new profile id or Unit. Each branch checks the document's
 * current lists, changes profiles, ruleProfiles or activeProfileId in place, and calls
 * store.save(document) as its last step, so a ProxyException from a check means this call saved
 * nothing. argument holds a display name when creating; otherwise it holds an id, which is
 * normalized through ProfileRepository before any lookup.
 */
package app.profiles2

import app.model.ProxyException
import ru.obnoro.proxyswitcher.contracts.AppSettings
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.RuleProfile
import java.util.Locale
import java.util.UUID

/**
 * kind 0 adds a rule profile, 1 duplicates a proxy profile, 2 makes a proxy profile active, 3
 * deletes a proxy profile, 4 deletes a rule profile, 5 binds a rule profile to the active
 * connection, and any other value adds a new proxy profile.
 */
class ProfileOperation(
    private val store: ProfileRepository,
    private val argument: String,
    private val kind: Int,
) : (ConfigDocument) -> Any {
    override fun invoke(document: ConfigDocument): Any = when (kind) {
        0 -> {
            val profileList = document.ruleProfiles
            // With 64 rule profiles already present the add is refused, so this branch never grows
            // the list past 64.
            if (profileList.size >= 64) {
                throw ProxyException(
                    "Допускается не более 64 профилей правил. Удалите неиспользуемый профиль перед добавлением.",
                )
            }
            val profile = ProfileRepository.normalizeRuleProfile(
                RuleProfile(
                    id = UUID.randomUUID().toString().lowercase(Locale.ROOT),
                    name = argument,
                    settings = AppSettings(true),
                ),
            )
            profileList += profile
            store.save(document)
            profile.id
        }

        1 -> {
            val profileId = ProfileRepository.normalizeId(argument)
            val profileList = document.profiles
            val selectedEntry = profileList.find { it.profile.id == profileId }
                ?: throw ProxyException("Профиль больше не существует. Обновите список профилей.")
            // The source lookup comes before the size check, so a vanished source is reported as
            // missing rather than as a full list.
            if (profileList.size >= 64) {
                throw ProxyException("Допускается не более 64 профилей. Удалите ненужный профиль перед добавлением.")
            }
            val selected = selectedEntry.profile
            val rawName = selected.name
            // Example: an 80-char name is cut to 72, then to 71 if char 72 is a high surrogate;
            // the copy suffix is added afterwards, so copy names can exceed 72 chars.
            val name = if (rawName.length > 72) {
                rawName.substring(0, 72)
            } else {
                rawName
            }.let {
                // Обрезка не должна разрывать суррогатную пару UTF-16.
                if (it.isNotEmpty() && it.last().isHighSurrogate()) it.dropLast(1) else it
            }
            val copyName = "$name — копия"
            // The original password flag is read before the copy clears it and is passed to
            // prepareProxyProfile separately.
            val hadPassword = selected.hasSavedPassword
            val copy = selected.copy(
                id = UUID.randomUUID().toString().lowercase(Locale.ROOT),
                name = copyName,
                hasSavedPassword = false,
            )
            val storedCopy = ProfileRepository.ensureUniqueProxyProfile(
                document,
                store.prepareProxyProfile(copy, hadPassword),
            )
            // The duplicate starts with an empty protectedPassword and becomes the active profile.
            profileList += ProxyEntry(protectedPassword = "", profile = storedCopy)
            document.activeProfileId = storedCopy.id
            store.save(document)
            storedCopy.id
        }

        2 -> {
            val profileId = ProfileRepository.normalizeId(argument)
            if (document.profiles.none { it.profile.id == profileId }) {
                throw ProxyException("Профиль больше не существует. Обновите список профилей.")
            }
            document.activeProfileId = profileId
            store.save(document)
            Unit
        }

        3 -> {
            val profileId = ProfileRepository.normalizeId(argument)
            val profileList = document.profiles
            if (!profileList.removeAll({ it.profile.id == profileId })) {
                throw ProxyException("Профиль больше не существует. Обновите список профилей.")
            }
            // Deleting the only proxy profile leaves a fresh default one bound to the last rule
            // profile; ruleProfiles.last() relies on branch 4 never removing the final rule
            // profile.
            if (profileList.isEmpty()) {
                profileList += ProxyEntry(protectedPassword = "", profile = store.prepareProxyProfile(ProxyProfile(
                    id = UUID.randomUUID().toString().lowercase(Locale.ROOT),
                    name = "Новый прокси",
                    rulesProfileId = document.ruleProfiles.last().id,
                ), true))
            }
            // If the deleted profile was active, the last remaining entry becomes active.
            if (profileList.none { it.profile.id == document.activeProfileId }) {
                document.activeProfileId = profileList.last().profile.id
            }
            store.save(document)
            Unit
        }

        4 -> {
            val profileId = ProfileRepository.normalizeRuleProfileId(argument)
            val profileList = document.ruleProfiles
            if (profileList.none { it.id == profileId }) throw ProxyException("Профиль правил больше не существует. Обновите список.")
            // A rule profile still referenced by any connection cannot be removed, even when other
            // rule profiles exist.
            if (document.profiles.any { it.profile.rulesProfileId == profileId }) {
                throw ProxyException("Этот профиль правил используется подключениями. Сначала выберите для них другой профиль правил.")
            }
            if (profileList.size <= 1) {
                throw ProxyException("Последний профиль правил удалить нельзя. Создайте другой профиль правил.")
            }
            profileList.removeAll { it.id == profileId }
            store.save(document)
            Unit
        }

        5 -> {
            val profileId = ProfileRepository.normalizeRuleProfileId(argument)
            if (document.ruleProfiles.none { it.id == profileId }) throw ProxyException("Профиль правил больше не существует. Обновите список.")
            // Only the active connection is rebound; its entry is rebuilt so that
            // protectedPassword carries over unchanged.
            val entryIndex = document.profiles.indexOfFirst { it.profile.id == document.activeProfileId }
            if (entryIndex < 0) throw ProxyException("Профиль подключения больше не существует. Обновите список.")
            val entry = document.profiles[entryIndex]
            document.profiles[entryIndex] = ProxyEntry(
                protectedPassword = entry.protectedPassword,
                profile = entry.profile.copy(rulesProfileId = profileId),
            )
            store.save(document)
            Unit
        }

        else -> {
            // A new proxy profile is bound to the last rule profile and made active at once.
            val profileList = document.profiles
            if (profileList.size >= 64) {
                throw ProxyException("Допускается не более 64 профилей. Удалите ненужный профиль перед добавлением.")
            }
            val profile = store.prepareProxyProfile(ProxyProfile(
                id = UUID.randomUUID().toString().lowercase(Locale.ROOT),
                name = argument,
                rulesProfileId = document.ruleProfiles.last().id,
            ), true)
            profileList += ProxyEntry(protectedPassword = "", profile = profile)
            document.activeProfileId = profile.id
            store.save(document)
            profile.id
        }
    }
}
