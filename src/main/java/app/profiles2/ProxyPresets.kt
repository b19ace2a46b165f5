/*
 * Holds a fixed catalog of presets, each bundling domains, Windows executable names, Android
 * package names and a Telegram flag, and turns them into edits of an AppSettings value.
 * `applyPreset` works as a toggle. It uses `scorePreset` to decide whether every item of a preset
 * is already present. If so, it removes that preset's items, except those still needed by other
 * fully present presets. Otherwise it merges the preset's items in. `collectPackages` and
 * `collectExcludedPackages` go the other way: they look at the domains and executables already in
 * the settings and infer which presets' Android packages belong to them. Every lookup goes through
 * `presetsById`, which is keyed by lowercased id, so ids match case-insensitively.
 */
package app.profiles2

import app.model.PresetCategory
import app.model.ProxyException
import app.model.SectionGroup
import ru.obnoro.proxyswitcher.contracts.AppSettings

/**
 * Has no mutable state: `presets`, `presetsById` and `telegramPackages` are built once and only
 * read afterwards.
 */
object ProxyPresets {
    /**
     * Added as a group whenever the settings' Telegram toggle is on, in both collect functions. It
     * is also the Telegram preset's own package list, so `scorePreset` counts all five names for
     * that preset.
     */
    val telegramPackages = listOf(
        "org.telegram.messenger",
        "org.telegram.messenger.web",
        "org.telegram.plus",
        "tw.nekomimi.nekogram",
        "org.thunderdog.challegram"
    )

    /**
     * The scanning loops below run in the order of this list. Presets that have any Windows
     * executables link their Android packages to the proxied applications, and the others link
     * them to domains. Only Telegram sets `includesTelegram`, and only Instagram, YouTube and
     * Telegram have no executables.
     */
    val presets: List<PresetDefinition> = listOf(
        PresetDefinition(
            presetId = "Instagram",
            title = "Instagram",
            description = "Приложение Instagram и медиа-серверы в браузере.",
            category = PresetCategory.Video,
            section = SectionGroup.Services,
            accentColor = 0xFFC55491L,
            badgeGlyph = "Ig",
            tags = listOf("instagram", "инстаграм", "общение", "видео", "соцсети", "сервисы"),
            includesTelegram = false,
            windowsExecutables = emptyList(),
            androidPackages = listOf(
                "com.instagram.android",
                "com.instagram.lite"
            ),
            domains = DomainValidator.instagramDomains
        ),
        PresetDefinition(
            presetId = "ChatGptCodex",
            title = "ChatGPT + Codex",
            description = "Приложение ChatGPT, Codex и сервисы OpenAI.",
            category = PresetCategory.Ai,
            section = SectionGroup.Services,
            accentColor = 0xFF209B79L,
            badgeGlyph = "AI",
            tags = listOf("chatgpt", "codex", "openai", "чатгпт", "кодекс", "ии", "разработка", "сервисы"),
            includesTelegram = false,
            windowsExecutables = listOf("ChatGPT.exe", "codex.exe"),
            androidPackages = listOf("com.openai.chatgpt"),
            domains = DomainValidator.chatgptDomains
        ),
        PresetDefinition(
            presetId = "Claude",
            title = "Claude",
            description = "Приложение Claude, веб-интерфейс и сервисы Anthropic.",
            category = PresetCategory.Ai,
            section = SectionGroup.Services,
            accentColor = 0xFFC97854L,
            badgeGlyph = "Cl",
            tags = listOf("claude", "anthropic", "клод", "ии", "разработка", "сервисы"),
            includesTelegram = false,
            windowsExecutables = listOf("Claude.exe"),
            androidPackages = listOf("com.anthropic.claude"),
            domains = DomainValidator.anthropicDomains
        ),
        PresetDefinition(
            presetId = "Gemini",
            title = "Google Gemini",
            description = "Приложение Gemini, Google AI Studio, NotebookLM и облачные сервисы.",
            category = PresetCategory.Ai,
            section = SectionGroup.Services,
            accentColor = 0xFF4285F4L,
            badgeGlyph = "Gm",
            tags = listOf("google", "gemini", "джемини", "гемини", "гугл", "bard", "aistudio", "notebooklm", "ии", "разработка", "сервисы"),
            includesTelegram = false,
            windowsExecutables = listOf("gemini.exe", "GeminiAppLauncher.exe", "gemini-api.exe"),
            androidPackages = listOf("com.google.android.apps.bard"),
            domains = DomainValidator.geminiDomains
        ),
        PresetDefinition(
            presetId = "Antigravity",
            title = "Google Antigravity",
            description = "Среда разработки Google Antigravity и связанные облачные сервисы.",
            category = PresetCategory.Ai,
            section = SectionGroup.Services,
            accentColor = 0xFF5B4CE6L,
            badgeGlyph = "A",
            tags = listOf("google", "antigravity", "антигравити", "agy", "ide", "гугл", "ии", "разработка", "сервисы"),
            includesTelegram = false,
            windowsExecutables = listOf("Antigravity.exe", "agy.exe", "language_server.exe", "language_server_windows_x64.exe", "language_server_windows_amd64.exe", "gemini-api.exe"),
            androidPackages = emptyList(),
            domains = DomainValidator.antigravityDomains
        ),
        PresetDefinition(
            presetId = "YouTube",
            title = "YouTube",
            description = "Приложение YouTube и видеопоток в браузере без затрагивания других сайтов.",
            category = PresetCategory.Video,
            section = SectionGroup.Services,
            accentColor = 0xFFCA4848L,
            badgeGlyph = "YT",
            tags = listOf("youtube", "ютуб", "ютюб", "видео", "видеосервисы", "соцсети", "сервисы"),
            includesTelegram = false,
            windowsExecutables = emptyList(),
            androidPackages = listOf(
                "com.google.android.youtube",
                "com.google.android.apps.youtube.music"
            ),
            domains = DomainValidator.youtubeDomains
        ),
        PresetDefinition(
            presetId = "Chrome",
            title = "Google Chrome",
            description = "Весь трафик браузера Google Chrome, включая все открытые сайты.",
            category = PresetCategory.Browsers,
            section = SectionGroup.Browsers,
            accentColor = 0xFF3374C4L,
            badgeGlyph = "Ch",
            tags = listOf("chrome", "хром", "google", "гугл", "браузеры"),
            includesTelegram = false,
            windowsExecutables = listOf("chrome.exe"),
            androidPackages = listOf(
                "com.android.chrome",
                "com.chrome.beta",
                "com.chrome.dev",
                "com.chrome.canary"
            ),
            domains = emptyList()
        ),
        PresetDefinition(
            presetId = "Firefox",
            title = "Mozilla Firefox",
            description = "Весь трафик браузера Mozilla Firefox, включая все открытые сайты.",
            category = PresetCategory.Browsers,
            section = SectionGroup.Browsers,
            accentColor = 0xFFBC6948L,
            badgeGlyph = "Fx",
            tags = listOf("firefox", "фаерфокс", "файрфокс", "mozilla", "мозилла", "браузеры"),
            includesTelegram = false,
            windowsExecutables = listOf("firefox.exe"),
            androidPackages = listOf(
                "org.mozilla.firefox",
                "org.mozilla.firefox_beta",
                "org.mozilla.fenix"
            ),
            domains = emptyList()
        ),
        PresetDefinition(
            presetId = "Edge",
            title = "Microsoft Edge",
            description = "Весь трафик браузера Microsoft Edge, включая все открытые сайты.",
            category = PresetCategory.Browsers,
            section = SectionGroup.Browsers,
            accentColor = 0xFF168B9AL,
            badgeGlyph = "Ed",
            tags = listOf("edge", "эдж", "едж", "microsoft", "майкрософт", "браузеры"),
            includesTelegram = false,
            windowsExecutables = listOf("msedge.exe"),
            androidPackages = listOf("com.microsoft.emmx"),
            domains = emptyList()
        ),
        PresetDefinition(
            presetId = "YandexBrowser",
            title = "Яндекс Браузер",
            description = "Весь трафик Яндекс Браузера, включая все открытые сайты.",
            category = PresetCategory.Browsers,
            section = SectionGroup.Browsers,
            accentColor = 0xFFB65757L,
            badgeGlyph = "Я",
            tags = listOf("yandex", "яндекс", "browser", "браузер", "браузеры"),
            includesTelegram = false,
            windowsExecutables = listOf("browser.exe"),
            androidPackages = listOf(
                "com.yandex.browser",
                "com.yandex.browser.beta",
                "com.yandex.browser.lite"
            ),
            domains = emptyList()
        ),
        PresetDefinition(
            presetId = "Telegram",
            title = "Telegram",
            description = "Приложение Telegram и веб-версия в браузере.",
            category = PresetCategory.Messengers,
            section = SectionGroup.Messengers,
            accentColor = 0xFF269FD8L,
            badgeGlyph = "Tg",
            tags = listOf("telegram", "телеграм", "телеграмм", "тг", "мессенджеры", "общение"),
            includesTelegram = true,
            windowsExecutables = emptyList(),
            androidPackages = telegramPackages,
            domains = DomainValidator.telegramDomains
        ),
        PresetDefinition(
            presetId = "Viber",
            title = "Viber",
            description = "Приложение Viber и веб-версия для браузера. Звонки могут требовать UDP.",
            category = PresetCategory.Messengers,
            section = SectionGroup.Messengers,
            accentColor = 0xFF7963AAL,
            badgeGlyph = "Vi",
            tags = listOf("viber", "вайбер", "вибер", "мессенджеры"),
            includesTelegram = false,
            windowsExecutables = listOf("Viber.exe"),
            androidPackages = listOf("com.viber.voip"),
            domains = DomainValidator.viberDomains
        ),
        PresetDefinition(
            presetId = "WhatsApp",
            title = "WhatsApp",
            description = "Приложение WhatsApp и веб-версия для браузера. Звонки могут требовать UDP.",
            category = PresetCategory.Messengers,
            section = SectionGroup.Messengers,
            accentColor = 0xFF299475L,
            badgeGlyph = "Wa",
            tags = listOf("whatsapp", "ватсап", "ватс", "апп", "вотсап", "мессенджеры"),
            includesTelegram = false,
            windowsExecutables = listOf("WhatsApp.exe", "WhatsApp.Root.exe"),
            androidPackages = listOf(
                "com.whatsapp",
                "com.whatsapp.w4b"
            ),
            domains = DomainValidator.whatsappDomains
        ),
        PresetDefinition(
            presetId = "Teams",
            title = "Microsoft Teams",
            description = "Приложение Microsoft Teams и веб-версия для работы в браузере. Звонки могут требовать UDP.",
            category = PresetCategory.Messengers,
            section = SectionGroup.Messengers,
            accentColor = 0xFF6963AAL,
            badgeGlyph = "Te",
            tags = listOf("teams", "тимс", "microsoft", "майкрософт", "skype", "скайп", "мессенджеры"),
            includesTelegram = false,
            windowsExecutables = listOf("ms-teams.exe", "Teams.exe"),
            androidPackages = listOf("com.microsoft.teams"),
            domains = DomainValidator.teamsDomains
        ),
        PresetDefinition(
            presetId = "Discord",
            title = "Discord",
            description = "Приложение Discord и веб-сервисы в браузере. Голос и видео требуют UDP.",
            category = PresetCategory.Messengers,
            section = SectionGroup.Messengers,
            accentColor = 0xFF5E72BCL,
            badgeGlyph = "Di",
            tags = listOf("discord", "дискорд", "мессенджеры"),
            includesTelegram = false,
            windowsExecutables = listOf("Discord.exe"),
            androidPackages = listOf("com.discord"),
            domains = DomainValidator.discordDomains
        ),
        PresetDefinition(
            presetId = "Slack",
            title = "Slack",
            description = "Приложение Slack и рабочие пространства в браузере. Звонки могут требовать UDP.",
            category = PresetCategory.Messengers,
            section = SectionGroup.Messengers,
            accentColor = 0xFF7D4B82L,
            badgeGlyph = "Sl",
            tags = listOf("slack", "слак", "слэк", "мессенджеры"),
            includesTelegram = false,
            windowsExecutables = listOf("slack.exe"),
            androidPackages = listOf("com.Slack"),
            domains = DomainValidator.slackDomains
        ),
        PresetDefinition(
            presetId = "Steam",
            title = "Steam",
            description = "Мобильный клиент Steam, магазин и сообщество в браузере.",
            category = PresetCategory.Games,
            section = SectionGroup.Games,
            accentColor = 0xFF315779L,
            badgeGlyph = "St",
            tags = listOf("steam", "стим", "valve", "валв", "игры"),
            includesTelegram = false,
            windowsExecutables = listOf("steam.exe", "steamwebhelper.exe"),
            androidPackages = listOf(
                "com.valvesoftware.android.steam.community",
                "com.valvesoftware.android.steam.friendsui"
            ),
            domains = DomainValidator.steamDomains
        ),
        PresetDefinition(
            presetId = "BleachRebirthOfSouls",
            title = "BLEACH Rebirth of Souls",
            description = "Онлайн-сервисы игры BLEACH Rebirth of Souls и игровые серверы.",
            category = PresetCategory.Games,
            section = SectionGroup.Games,
            accentColor = 0xFFC45B28L,
            badgeGlyph = "Bl",
            tags = listOf("bleach", "rebirth", "souls", "блич", "возрождение", "душ", "файтинг", "bandai", "namco", "tamsoft", "игры"),
            includesTelegram = false,
            windowsExecutables = listOf(
                "BLEACH_Rebirth_of_Souls.exe",
                "start_protected_game.exe",
                "EasyAntiCheat_EOS.exe",
                "steam.exe",
                "steamwebhelper.exe",
                "gameoverlayui64.exe",
                "GameOverlayUI.exe"
            ),
            androidPackages = emptyList(),
            domains = DomainValidator.gameDomains
        )
    )

    /**
     * Every id in the catalog stays distinct once lowercased, so `associateBy` does not drop any
     * preset. Callers must lowercase the key the same way.
     */
    val presetsById: Map<String, PresetDefinition> = presets.associateBy { it.presetId.lowercase() }

    /**
     * Null or blank input gives null without a lookup; otherwise surrounding spaces and case are
     * ignored, so " youtube " finds the YouTube preset.
     */
    fun findPreset(presetId: String?): PresetDefinition? =
        presetId?.takeIf { it.isNotBlank() }?.let { presetsById[it.trim().lowercase()] }

    /**
     * Returns the canonical spelling of the id, for example "chrome" becomes "Chrome". It throws
     * ProxyException when the input is null or blank (message without the id) or when the id is
     * unknown (message naming the trimmed id).
     */
    fun resolvePresetId(raw: String?): String =
        raw?.takeIf { it.isNotBlank() }?.trim()?.let { id ->
            findPreset(id)?.presetId ?: throw ProxyException("Неизвестный идентификатор карточки библиотеки: $id", null)
        } ?: throw ProxyException("Неизвестный идентификатор карточки библиотеки.", null)

    /**
     * A single unknown id makes the whole list fail. Null gives an empty list. The limit of 32
     * counts distinct canonical ids, so "Chrome" and "chrome" count once. The result comes from a
     * HashSet, so the input order is not kept.
     */
    fun parseGuardedPresets(raw: Iterable<String>?): List<String> =
        raw?.map(::resolvePresetId)
            ?.toHashSet()
            ?.also { if (it.size > 32) throw ProxyException("Слишком много карточек с защитой без прокси.", null) }
            ?.toList()
            ?: emptyList()

    /**
     * Builds an ordered, de-duplicated list of Android package names from the explicit packages,
     * the Telegram toggle, and presets whose items are already present in the settings. The
     * combined set is validated once more at the end before it is returned.
     */
    fun collectPackages(settings: AppSettings): List<String> {
        val packages = linkedSetOf<String>()
        packages += PackageNames.validatePackageNames(settings.androidPackages)
        if (settings.telegramEnabled) packages += telegramPackages

        // Here any exception from `normalizeDomain` is not caught, so one bad domain in the
        // settings stops the whole collection. `collectExcludedPackages` instead skips such
        // domains.
        val domainSet = settings.domains
            .map(DomainValidator::normalizeDomain)
            .toHashSet()
        // Only the file name of each proxied application is compared, lowercased. For example, a
        // path ending in "chrome.exe" matches the Chrome preset wherever it is installed.
        val exeSet = settings.proxyApplications
            .map { ExePaths.fileName(it).lowercase() }
            .toHashSet()

        presets.forEach { preset ->
            if (preset.windowsExecutables.isNotEmpty()) {
                // Any one matching executable is enough. Proxying only "steam.exe" adds the Steam
                // packages, and it also matches BLEACH Rebirth of Souls, whose Android package
                // list is empty.
                if (preset.windowsExecutables.any { it.lowercase() in exeSet }) {
                    packages += preset.androidPackages
                }
                // Presets with executables are decided only by them and never fall through to the
                // domain check below, even when they also list domains.
                return@forEach
            }
            // Telegram packages come solely from the toggle handled above, never from the Telegram
            // preset's domains.
            if (preset.includesTelegram) return@forEach
            // Without this guard, an empty domain list would pass the `all` check below vacuously
            // and add packages.
            if (preset.domains.isEmpty() || preset.androidPackages.isEmpty()) return@forEach
            // Requires every domain of the preset, not just one. With the current catalog, only
            // Instagram and YouTube reach this line.
            if (preset.domains.all { it in domainSet }) {
                packages += preset.androidPackages
            }
        }

        return PackageNames.validatePackageNames(packages)
    }

    /**
     * Returns an insertion-ordered set of package names. Blank entries and the app's own package
     * name are dropped before validation, and telegram packages are added when the toggle is on.
     * The preset rules resemble `collectPackages`, but the domain rule is limited to two presets
     * by id.
     */
    fun collectExcludedPackages(settings: AppSettings): LinkedHashSet<String> {
        val excluded = linkedSetOf<String>()
        // Trimming and filtering happen before `validatePackageName`, so an empty string or the
        // app's own name never reaches that validation.
        settings.androidPackages
            .map(String::trim)
            .filter { it.isNotEmpty() }
            .filterNot { it.equals("ru.obnoro.proxyswitcher", ignoreCase = true) }
            .forEach { excluded += PackageNames.validatePackageName(it) }
        if (settings.telegramEnabled) excluded += telegramPackages

        // Domains that `normalizeDomain` rejects are silently left out instead of failing the
        // call, so they can never complete a preset match.
        val domainSet = settings.domains.mapNotNull {
            runCatching { DomainValidator.normalizeDomain(it) }.getOrNull()
        }.toHashSet()
        val exeSet = settings.proxyApplications.map { ExePaths.fileName(it).lowercase() }.toHashSet()

        presets.forEach { preset ->
            if (preset.windowsExecutables.isNotEmpty()) {
                if (preset.windowsExecutables.any { it.lowercase() in exeSet }) {
                    excluded += preset.androidPackages
                }
                return@forEach
            }
            // Restricts the domain rule to Instagram and YouTube by exact canonical id. This is
            // the same set `collectPackages` reaches through its flag and emptiness checks.
            if (preset.presetId !in setOf("Instagram", "YouTube")) return@forEach
            // There is no emptiness guard here, so a preset with an empty domain list would count
            // as matched.
            if (preset.domains.all { it in domainSet }) {
                excluded += preset.androidPackages
            }
        }
        // The app itself is never excluded
        excluded.removeIf { it.equals("ru.obnoro.proxyswitcher", ignoreCase = true) }
        // The set is returned as is and is not passed through `validatePackageNames` again, unlike
        // in `collectPackages`.
        return excluded
    }

    /**
     * Toggles a preset: if all of its items are already present it removes them, otherwise it adds
     * them. It throws ProxyException for an unknown or blank id. The existing lists are normalized
     * first, so the returned settings always carry cleaned lists, even for items the preset does
     * not touch.
     */
    fun applyPreset(settings: AppSettings, presetId: String?): AppSettings {
        val resolvedId = resolvePresetId(presetId)
        // `getValue` cannot miss here, because `resolvePresetId` only returns ids taken from the
        // catalog.
        val preset = presetsById.getValue(resolvedId.lowercase())
        val domainList = DomainValidator.normalizeDomains(settings.domains)
        val exeList = ExePaths.validateExePaths(settings.proxyApplications)
        val packageList = PackageNames.validatePackageNames(settings.androidPackages)
        // Unknown guarded ids or more than 32 distinct ones make the toggle throw before any
        // settings are changed.
        val guardedPresets = parseGuardedPresets(settings.guardedPresets)
        val domainSet = domainList.toHashSet()
        val exeSet = exeList
            .map { ExePaths.fileName(it).lowercase() }
            .toHashSet()
        val packageSet = packageList.toHashSet()

        // The domain, executable and package sets are built from the normalized lists. Preset
        // domains are compared as written, so they must already be in normalized form.
        val (score, maxScore) = scorePreset(preset, settings.telegramEnabled, domainSet, exeSet, packageSet)
        // Requiring a positive maximum stops a preset with no items from counting as applied
        // through 0 >= 0. A partly present preset, such as ChatGPT with only "ChatGPT.exe"
        // proxied, is completed rather than removed.
        val isApplied = maxScore > 0 && score >= maxScore

        if (isApplied) {
            // Fully applied preset is toggled off: drop only the items no other fully applied preset still needs
            val removableDomains = hashSetOf<String>()
            val removableExes = hashSetOf<String>()
            val removablePackages = hashSetOf<String>()
            var telegramIsSharedByOthers = false

            val presetIdToRemove = preset.presetId
            // Every other preset is scored against the settings as they were before removal. Only
            // fully present ones protect their items.
            presets.forEach { other ->
                if (other.presetId != presetIdToRemove) {
                    val (otherScore, otherMax) = scorePreset(other, settings.telegramEnabled, domainSet, exeSet, packageSet)
                    // Example: Steam and BLEACH Rebirth of Souls both list "steam.exe" and
                    // "steamwebhelper.exe". When both are fully present, turning Steam off keeps
                    // those two executables but removes Steam's other items.
                    if (otherMax > 0 && otherScore >= otherMax) {
                        removableDomains += other.domains
                        other.windowsExecutables.forEach { removableExes += it.lowercase() }
                        removablePackages += other.androidPackages
                        // In the current catalog only the Telegram preset sets `includesTelegram`.
                        // It is the one being removed whenever this would matter, so the flag
                        // stays false.
                        if (other.includesTelegram) {
                            telegramIsSharedByOthers = true
                        }
                    }
                }
            }

            // These are the items that will actually be removed: the preset's own entries minus
            // anything another fully present preset still needs.
            val finalDomains = preset.domains.filterNot(removableDomains::contains).toHashSet()
            // Executables are compared by lowercased file name on both sides, so a full path in
            // the settings is removed when its file name matches.
            val finalExes = preset.windowsExecutables
                .map { it.lowercase() }
                .filterNot(removableExes::contains)
                .toHashSet()
            val finalPackages = preset.androidPackages.filterNot(removablePackages::contains).toHashSet()
            // The toggle is switched off only for a preset that includes Telegram. For every other
            // preset, the current value is kept.
            val finalTelegram = if (preset.includesTelegram && !telegramIsSharedByOthers) {
                false
            } else {
                settings.telegramEnabled
            }

            // Removing a preset also clears it from the guarded list. Other guarded ids are kept
            // even when their presets are not present.
            val finalGuardedPresets = guardedPresets.filterNot { it == presetIdToRemove }

            return settings.copy(
                telegramEnabled = finalTelegram,
                domains = domainList
                    .filterNot(finalDomains::contains),
                proxyApplications = exeList
                    .filterNot { ExePaths.fileName(it).lowercase() in finalExes },
                guardedPresets = finalGuardedPresets,
                androidPackages = packageList
                    .filterNot(finalPackages::contains)
            )
        }

        // Merging lets the validators re-check the combined lists. The Telegram toggle is only
        // ever switched on here, never off.
        return settings.copy(
            telegramEnabled = when {
                preset.includesTelegram -> true
                else -> settings.telegramEnabled
            },
            domains = DomainValidator.normalizeDomains(domainList + preset.domains),
            proxyApplications = ExePaths.validateExePaths(exeList + preset.windowsExecutables),
            guardedPresets = guardedPresets,
            androidPackages = PackageNames.validatePackageNames(packageList + preset.androidPackages)
        )
    }

    // Returns (matched items, total items); the Telegram toggle counts as one item for presets that include it
    fun scorePreset(
        preset: PresetDefinition,
        telegramEnabled: Boolean,
        domainSet: HashSet<String>,
        exeSet: HashSet<String>,
        packageSet: HashSet<String>
    ): Pair<Int, Int> {
        // Domains and packages are matched exactly. Executables are lowercased because the callers
        // store their file names in lowercase.
        val domainMatches = preset.domains.count(domainSet::contains)
        val exeMatches = preset.windowsExecutables.count { it.lowercase() in exeSet }
        val packageMatches = preset.androidPackages.count(packageSet::contains)
        val telegramSlot = if (preset.includesTelegram) 1 else 0
        val telegramMatch = if (preset.includesTelegram && telegramEnabled) 1 else 0

        // Example: the Telegram preset has no executables, d domains, one Telegram slot and five
        // packages, so the total is d + 6. It scores full only when the toggle is on, all five
        // packages are listed, and every domain is present.
        val total = preset.windowsExecutables.size + preset.domains.size + telegramSlot + preset.androidPackages.size
        val matches = domainMatches + exeMatches + packageMatches + telegramMatch
        return Pair(matches, total)
    }
}
