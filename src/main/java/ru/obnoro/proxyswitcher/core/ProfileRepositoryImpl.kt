package ru.obnoro.proxyswitcher.core

import Q1.StateFlowImpl
import android.content.Context
import app.model.CredentialReadResult
import app.model.ParsedProxyInput
import app.model.PresetCategory
import app.model.ProfileRepository
import app.model.ProxyException
import app.model.ProxyProtocolValidator
import app.model.RuleSetStatus
import app.model.ServicePresetCard
import app.profiles2.BackupCreateTask
import app.profiles2.ConfigDocument
import app.profiles2.CountryCatalog
import app.profiles2.DomainValidator
import app.profiles2.ExePaths
import app.profiles2.LoadProfilesContinuation
import app.profiles2.PackageNames
import app.profiles2.PasswordRevealTask
import app.profiles2.ProfileExportTask
import app.profiles2.ProfileOperation
import app.profiles2.ProfileSaveFunction
import app.profiles2.ProfileStoreState
import app.profiles2.ProxyPresets
import app.profiles2.ProxyProtocolSerializer
import app.profiles2.RuleSettingsUpdate
import app.profiles2.SavedProfileRecord
import app.profiles2.StartupPreferencesStore
import app.profiles2.StoreSnapshot
import app.profiles2.StoreState
import app.profiles2.UiPreferencesStore
import app.profiles2.UuidValidator
import java.net.URI
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import ru.obnoro.proxyswitcher.contracts.AppSettings
import ru.obnoro.proxyswitcher.contracts.CountryInfo
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import ru.obnoro.proxyswitcher.contracts.RuleProfile
import ru.obnoro.proxyswitcher.contracts.StartupPreferences
import ru.obnoro.proxyswitcher.contracts.UiPreferences

/**
 * Proxy profiles and rule sets in one JSON document in app-private storage (profiles.json), the
 * passwords in it encrypted with a key from the Android keystore. Every change reads the document,
 * applies one operation, writes it atomically and republishes the flows, all under [lock].
 */
class ProfileRepositoryImpl(
    private val storage: ProfileStorage,
    private val securePasswordStore: SecurePasswordStore,
) : ProfileRepository {

    constructor(context: Context) : this(ProfileStorage(context), SecurePasswordStore())

    @JvmField val lock = Any()
    @JvmField val cipher: SecurePasswordStore = securePasswordStore
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    @JvmField val store = UiPreferencesStore(storage.directory, storage.directory)
    @JvmField val startupSettings = StartupPreferencesStore(storage.directory, storage.directory)
    private val countries = storage.loadCountries()
    @JvmField val countryIndex = CountryCatalog(countries)

    @JvmField val uiPreferencesState = StateFlowImpl(store.read())
    @JvmField val startupFlow = StateFlowImpl(startupSettings.loadPreferences())
    @JvmField val profilesState = StateFlowImpl<List<ProxyProfile>>(emptyList())
    @JvmField val activeProfileState = StateFlowImpl(ProxyProfile())
    @JvmField val ruleProfilesState = StateFlowImpl<List<RuleProfile>>(emptyList())
    @JvmField val activeRuleProfileStore = StateFlowImpl(RuleProfile())
    @JvmField val migrationWarningStore = StateFlowImpl("")

    val profilesFlow: StateFlow<List<ProxyProfile>> = profilesState.asStateFlow()
    val defaultProfileFlow: StateFlow<ProxyProfile> = activeProfileState.asStateFlow()
    val ruleProfilesFlow: StateFlow<List<RuleProfile>> = ruleProfilesState.asStateFlow()
    val defaultRuleProfileFlow: StateFlow<RuleProfile> = activeRuleProfileStore.asStateFlow()
    val presetCategoriesFlow: StateFlow<List<PresetCategory>> = MutableStateFlow(PresetCategory.entries.toList())
    val countriesFlow: StateFlow<List<CountryInfo>> = MutableStateFlow(countries)
    val dnsPresetsFlow: StateFlow<List<String>> = MutableStateFlow(ProxyPresets.presets.map { it.presetId })
    val ui: StateFlow<UiPreferences> = uiPreferencesState.asStateFlow()
    val startup: StateFlow<StartupPreferences> = startupFlow.asStateFlow()
    val profile: StateFlow<ProxyProfile> get() = defaultProfileFlow
    val profileList: List<ProxyProfile> get() = profilesState.value

    init {
        // A store that can't be read leaves the defaults published; the first change reports it.
        runCatching { LoadProfilesContinuation(this, { }, null).invokeSuspend(Unit) }
    }

    // ---- the document --------------------------------------------------------------------

    /** Reads profiles.json, creating it with one proxy profile and one rule set when missing. */
    fun readState(): StoreState {
        val bytes = storage.read()
        if (bytes == null) {
            val rules = normalizeRuleProfile(RuleProfile(name = "Мои правила", settings = AppSettings(true)))
            val first = ProxyProfile(id = newId(), name = "Новый прокси", rulesProfileId = rules.id)
            return StoreState(first.id, mutableListOf(SavedProfileRecord("", first)), mutableListOf(rules), "")
                .also(::save)
        }
        val document = try {
            json.decodeFromString(LocalStoreDocument.serializer(), bytes.toString(Charsets.UTF_8))
        } catch (e: Exception) {
            throw ProxyException(STORE_ERROR, e)
        }
        if (document.schemaVersion != 2 || document.profiles.isEmpty() || document.profiles.size > 64 ||
            document.ruleProfiles.isEmpty() || document.ruleProfiles.size > 64
        ) {
            throw ProxyException(STORE_ERROR, null)
        }
        val ruleProfiles = document.ruleProfiles.map { RuleProfile(it.id, it.name, it.settings.toAppSettings()) }
        val records = document.profiles.map { saved ->
            val p = saved.profile
            SavedProfileRecord(
                saved.protectedPassword,
                ProxyProfile(p.id, p.name, p.host, p.port, p.username, p.countryCode, p.protocol, p.useTls,
                    p.routeViaVpn, p.rulesProfileId, hasSavedPassword = saved.protectedPassword.isNotEmpty()),
            )
        }
        return StoreState(document.activeProfileId, records.toMutableList(), ruleProfiles.toMutableList(), document.migrationWarning)
    }

    /** The same document as the Java tasks read it. */
    fun loadState(): ProfileStoreState = readState().let {
        ProfileStoreState(it.activeProfileId, ArrayList(it.profiles), ArrayList(it.ruleProfiles), it.migrationWarning)
    }

    /** Writes the document; a store over 4 MiB is refused before anything is written. */
    fun save(document: ConfigDocument) {
        val local = LocalStoreDocument(
            activeProfileId = document.activeProfileId,
            profiles = document.profiles.map { record ->
                val p = record.profile
                LocalSavedProfile(
                    LocalProxyProfile(p.id, p.name, p.host, p.port, p.username, p.countryCode, p.protocol, p.useTls,
                        p.routeViaVpn, p.rulesProfileId),
                    record.protectedPassword,
                )
            },
            ruleProfiles = document.ruleProfiles.map { LocalRuleProfile(it.id, it.name, it.settings.toLocal()) },
            migrationWarning = document.migrationWarning,
        )
        storage.write(json.encodeToString(LocalStoreDocument.serializer(), local).toByteArray(Charsets.UTF_8))
    }

    fun persist(document: ConfigDocument) = save(document)

    /** Runs one operation on the document under the lock, then republishes every flow. */
    private suspend fun <T> mutate(operation: (ConfigDocument) -> T): T = withContext(dispatcher) {
        @Suppress("UNCHECKED_CAST")
        LoadProfilesContinuation(this@ProfileRepositoryImpl, operation, null).invokeSuspend(Unit) as T
    }

    private fun profileById(id: String): ProxyProfile =
        profilesState.value.firstOrNull { it.id == id } ?: throw ProxyException(MISSING_PROFILE)

    private fun ruleById(id: String): RuleProfile =
        ruleProfilesState.value.firstOrNull { it.id == id } ?: throw ProxyException(MISSING_RULES)

    // ---- proxy profiles ------------------------------------------------------------------

    override fun findCountry(code: String?): CountryInfo? = countryIndex.find(code)

    override suspend fun saveProxyProfile(profile: ProxyProfile, plainPassword: String?, savePassword: Boolean): ProxyProfile =
        profileById(mutate(ProfileSaveFunction(this, profile, savePassword, plainPassword)) as String)

    override suspend fun createProxyProfile(name: String): ProxyProfile =
        profileById(mutate(ProfileOperation(this, name, 6)) as String)

    override suspend fun duplicateProxyProfile(profileId: String): ProxyProfile =
        profileById(mutate(ProfileOperation(this, profileId, 1)) as String)

    override suspend fun selectProxyProfile(profileId: String) {
        mutate(ProfileOperation(this, profileId, 2))
    }

    override suspend fun deleteProxyProfile(profileId: String) {
        mutate(ProfileOperation(this, profileId, 3))
    }

    override suspend fun getSavedPassword(profileId: String): CredentialReadResult = readSavedPassword(profileId)

    suspend fun readSavedPassword(profileId: String): CredentialReadResult =
        withContext(dispatcher) { PasswordRevealTask(this@ProfileRepositoryImpl, profileId, null).invokeSuspend(Unit) as CredentialReadResult }

    override suspend fun exportProxyProfileJson(profileId: String): String =
        withContext(dispatcher) { ProfileExportTask(this@ProfileRepositoryImpl, profileId, null).invokeSuspend(Unit) as String }

    /** Gives an imported profile a rule set of its own, made from the settings it carries. */
    override suspend fun storeProfile(profile: ProxyProfile, allowAutomaticUsername: Boolean): ProxyProfile = mutate { document ->
        if (document.profiles.size >= 64) throw ProxyException(PROFILE_LIMIT)
        if (document.ruleProfiles.size >= 64) throw ProxyException(RULES_LIMIT)
        val rules = normalizeRuleProfile(RuleProfile(newId(), profile.name.take(80), profile.settings))
        document.ruleProfiles += rules
        save(document)
        normalizeProxy(profile.copy(rulesProfileId = rules.id), allowAutomaticUsername)
    }

    override suspend fun persistProfile(profile: ProxyProfile, plainPassword: String?, savePassword: Boolean): ProxyProfile =
        saveProxyProfile(profile, plainPassword, savePassword)

    override suspend fun applyProfile(profileId: String) = selectProxyProfile(profileId)

    /** Checks and trims a profile before it is stored. */
    fun normalizeProxy(profile: ProxyProfile, allowAutomaticUsername: Boolean): ProxyProfile {
        val id = runCatching { UuidValidator.normalizeUuid(profile.id, false) }
            .getOrElse { throw ProxyException(MISSING_PROFILE) }
        val name = profile.name.trim().ifEmpty { "Новый прокси" }
        val host = profile.host.trim().lowercase(Locale.ROOT)
        if (name.length > 80 || host.length > 253 || host.any { it.isWhitespace() || it.isISOControl() }) {
            throw ProxyException("Проверьте название профиля (до 80 символов) и адрес сервера.")
        }
        if (profile.port !in 1..65535) throw ProxyException("Порт прокси должен быть в диапазоне от 1 до 65535.")
        ProxyProtocolValidator.validateTls(profile.protocol, profile.useTls)
        val username = profile.username.trim()
        if (username.length > 256 || username.any { it.isISOControl() }) {
            throw ProxyException("Логин прокси должен быть не длиннее 256 символов без управляющих знаков.")
        }
        return profile.copy(
            id = id,
            name = name,
            host = host,
            username = username,
            countryCode = profile.countryCode.trim().uppercase(Locale.ROOT).takeIf { countryIndex.find(it) != null } ?: "",
            rulesProfileId = UuidValidator.normalizeUuid(profile.rulesProfileId, true),
        )
    }

    fun normalizeProfile(profile: ProxyProfile, allowAutomaticUsername: Boolean) = normalizeProxy(profile, allowAutomaticUsername)

    fun prepareProxyProfile(profile: ProxyProfile, allowAutomaticUsername: Boolean) = normalizeProxy(profile, allowAutomaticUsername)

    fun withProfileSuffix(document: ConfigDocument, profile: ProxyProfile): ProxyProfile =
        ensureUniqueProxyProfile(document, profile)

    /** Parses "scheme://user:password@host:port", "host:port:user:password" or "host:port". */
    fun parseProxyInput(input: String): ParsedProxyInput {
        val text = input.trim()
        if (text.isEmpty() || text.length > 4096 || text.any { it.isISOControl() }) throw ProxyException(PARSE_ERROR)
        val scheme = text.substringBefore("://", "").lowercase(Locale.ROOT)
        val protocol = when (scheme) {
            "", "https" -> ProxyProtocol.Https
            "http" -> ProxyProtocol.Http
            "socks4", "socks4a" -> ProxyProtocol.Socks4
            "socks5", "socks", "socks5h" -> ProxyProtocol.Socks5
            else -> throw ProxyException(PARSE_ERROR)
        }
        val rest = text.substringAfter("://").trimEnd('/')
        val parts = rest.split(':')
        val (host, portText, user, password) = if (scheme.isEmpty() && '@' !in rest && parts.size == 4) {
            listOf(parts[0], parts[1], parts[2], parts[3])
        } else {
            val uri = runCatching { URI("x://$rest") }.getOrElse { throw ProxyException(PARSE_ERROR) }
            val info = uri.rawUserInfo.orEmpty()
            listOf(uri.host.orEmpty(), uri.port.takeIf { it > 0 }?.toString() ?: "",
                decode(info.substringBefore(':')), decode(info.substringAfter(':', "")))
        }
        val port = portText.toIntOrNull()?.takeIf { it in 1..65535 } ?: protocol.defaultPort.takeIf { portText.isEmpty() }
            ?: throw ProxyException(PARSE_ERROR)
        if (host.isBlank()) throw ProxyException(PARSE_ERROR)
        val useTls = ProxyProtocolValidator.resolveTls(protocol, false)
        return ParsedProxyInput(host.trim().removeSurrounding("[", "]"), port, protocol, useTls, user, if (protocol == ProxyProtocol.Socks4) "" else password)
    }

    private fun decode(value: String) = java.net.URLDecoder.decode(value.replace("+", "%2B"), "UTF-8")

    /** The rule settings a profile connects with: its rule set plus its own endpoint and scope. */
    fun settingsFor(profile: ProxyProfile): AppSettings {
        val rules = ruleProfilesState.value.firstOrNull { it.id == profile.rulesProfileId } ?: activeRuleProfileStore.value
        val ui = uiPreferencesState.value
        return rules.settings.copy(
            proxyHost = profile.host,
            proxyPort = profile.port,
            proxyProtocol = profile.protocol,
            proxyUseTls = profile.useTls,
            routeViaVpn = profile.routeViaVpn,
            proxyAllPc = ui.proxyAllPc,
            suppressIpv6Dns = ui.suppressIpv6Dns,
        )
    }

    // ---- rule sets -----------------------------------------------------------------------

    override suspend fun createRuleProfile(name: String): RuleProfile = ruleById(mutate(ProfileOperation(this, name, 0)) as String)

    override suspend fun deleteRuleProfile(ruleProfileId: String) {
        mutate(ProfileOperation(this, ruleProfileId, 4))
    }

    override suspend fun linkToActiveProxy(ruleProfileId: String) {
        mutate(ProfileOperation(this, ruleProfileId, 5))
    }

    /** Replaces a rule set, or adds it while there are fewer than 64. */
    suspend fun saveRuleProfile(profile: RuleProfile): RuleProfile = ruleById(mutate { document ->
        val normalized = normalizeRuleProfile(profile)
        val index = document.ruleProfiles.indexOfFirst { it.id == normalized.id }
        if (index >= 0) document.ruleProfiles[index] = normalized
        else if (document.ruleProfiles.size >= 64) throw ProxyException(RULES_LIMIT)
        else document.ruleProfiles += normalized
        save(document)
        normalized.id
    })

    /** Adds an app or a domain to the rule set of the active profile. */
    override suspend fun findRuleProfile(packageName: String?, domain: String?): RuleProfile =
        ruleById(mutate(RuleSettingsUpdate(packageName, domain, this)))

    /** Turns "block without proxy" for a library card on or off in the library's rule set (null: the active one). */
    override suspend fun loadRuleProfile(profileId: String, forceRefresh: Boolean, ruleProfileId: String?): RuleProfile =
        ruleById(mutate(ProfileSaveFunction(this, ruleProfileId, profileId, forceRefresh)) as String)

    /** Adds a library card to a rule set, or takes it out when it is there in full. */
    override suspend fun saveRule(presetId: String, ruleProfileId: String?): RuleProfile =
        ruleById(mutate(RuleSettingsUpdate(this, ruleProfileId, presetId)))

    fun indexOfRule(document: ConfigDocument, ruleProfileId: String?): Int = findRuleProfileIndex(document, ruleProfileId)

    fun refreshRule(profile: RuleProfile): RuleProfile = normalizeRuleProfile(profile)

    /** The library cards with how much of each the rule set holds. */
    fun loadRules(ruleId: String): List<ServicePresetCard> {
        val settings = ruleById(ruleId).settings
        val domains = DomainValidator.normalizeDomains(settings.domains).toHashSet()
        @Suppress("UNCHECKED_CAST")
        val exes = (ExePaths.validateExePaths(settings.proxyApplications) as List<String>)
            .map { ExePaths.fileName(it).lowercase(Locale.ROOT) }.toHashSet()
        @Suppress("UNCHECKED_CAST")
        val packages = (PackageNames.validatePackageNames(settings.androidPackages) as List<String>).toHashSet()
        val guarded = ProxyPresets.parseGuardedPresets(settings.guardedPresets)
        return ProxyPresets.presets.map { preset ->
            val (present, total) = ProxyPresets.scorePreset(preset, settings.telegramEnabled, domains, exes, packages)
            val status = when {
                total > 0 && present >= total -> RuleSetStatus.Added
                present > 0 -> RuleSetStatus.Partial
                else -> RuleSetStatus.NotAdded
            }
            ServicePresetCard(preset.presetId, preset.displayName, preset.description, preset.category, preset.sectionGroup,
                preset.badgeColorHex, preset.badgeTextOrIconId, preset.searchAliases, preset.includesTelegram,
                preset.windowsExecutables, preset.androidPackages, preset.domains, status, present, total,
                preset.presetId in guarded)
        }
    }

    // ---- backups -------------------------------------------------------------------------

    override suspend fun exportBackupJson(): String =
        withContext(dispatcher) { BackupCreateTask(this@ProfileRepositoryImpl, null).invokeSuspend(Unit) as String }

    override suspend fun importBackup(callback: (Any?) -> Any?) {
        mutate(callback)
    }

    /**
     * Renaming these properties changes serialized keys; LocalProxyProfile must be serializable
     * too.
     */
    @Serializable
    private data class LocalSavedProfile(
        val profile: LocalProxyProfile,
        val protectedPassword: String,
    )

    /**
     * Decoding fails without activeProfileId, profiles or ruleProfiles; missing schemaVersion
     * becomes 2.
     */
    @Serializable
    private data class LocalStoreDocument(
        val schemaVersion: Int = 2,
        val activeProfileId: String,
        val profiles: List<LocalSavedProfile>,
        val ruleProfiles: List<LocalRuleProfile>,
        val migrationWarning: String = ""
    )

    /**
     * Every field has a default, so decoding input with missing keys still succeeds; proxyProtocol
     * is read and written through ProxyProtocolSerializer.
     */
    @Serializable
    data class WireAppSettings(
        val telegramEnabled: Boolean = true,
        val telegramPath: String = "",
        val domains: List<String> = emptyList(),
        val proxyHost: String = "",
        val proxyPort: Int = 443,
        @Serializable(with = ProxyProtocolSerializer::class)
        val proxyProtocol: ProxyProtocol = ProxyProtocol.Https,
        val proxyUseTls: Boolean = true,
        val proxyApplications: List<String> = emptyList(),
        val guardedPresets: List<String> = emptyList(),
    )

    /**
     * The serial name keeps an older nested-class path, so changing it breaks reading already stored
     * data. Fields with defaults may be absent from input; rulesProfileId is required.
     */
    @Serializable
    @SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.LocalProxyProfile")
    data class LocalProxyProfile(
        val id: String,
        val name: String,
        val host: String,
        val port: Int,
        val username: String = "",
        val countryCode: String = "",
        @Serializable(with = ProxyProtocolSerializer::class)
        val protocol: ProxyProtocol = ProxyProtocol.Https,
        val useTls: Boolean = true,
        val routeViaVpn: Boolean = false,
        val rulesProfileId: String,
    )

    /**
     * The serial name keeps an older nested-class path; changing it breaks reading already stored
     * profiles.
     */
    @Serializable
    @SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.LocalRuleProfile")
    data class LocalRuleProfile(
        val id: String,
        val name: String,
        val settings: LocalStoreAppSettings,
    )

    /**
     * The serial name is fixed apart from the class name, so changing it alters the encoded type name;
     * fields missing on decode take these defaults.
     */
    @Serializable
    @SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.LocalStoreAppSettings")
    data class LocalStoreAppSettings(
        val telegramEnabled: Boolean = true,
        val telegramPath: String = "",
        val domains: List<String> = emptyList(),
        val proxyHost: String = "",
        val proxyPort: Int = 443,
        @Serializable(with = ProxyProtocolSerializer::class)
        val proxyProtocol: ProxyProtocol = ProxyProtocol.Https,
        val proxyUseTls: Boolean = true,
        val proxyApplications: List<String> = emptyList(),
        val guardedPresets: List<String> = emptyList(),
        val proxyPackages: List<String>? = null,
    ) {
        /**
         * An empty companion lets extensions be declared on LocalStoreAppSettings.Companion.
         */
        companion object
    }

    /**
     * The pinned serial name keeps the wire name stable across renames or moves.
     */
    @Serializable
    @SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireRuleProfile")
    data class WireRuleProfile(
        val id: String,
        val name: String,
        val settings: WireAppSettings,
    )

    /**
     * Only name, host and port must be present when decoding. Missing fields take these defaults, so
     * an item without a protocol reads as Https with TLS enabled.
     */
    @Serializable
    @SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireBackupProfileItem")
    data class WireBackupProfileItem(
        val id: String = "00000000-0000-0000-0000-000000000000",
        val name: String,
        val host: String,
        val port: Int,
        val countryCode: String = "",
        @Serializable(with = ProxyProtocolSerializer::class)
        val protocol: ProxyProtocol = ProxyProtocol.Https,
        val useTls: Boolean = true,
        val routeViaVpn: Boolean = false,
        val rulesProfileId: String = "00000000-0000-0000-0000-000000000000"
    )

    /**
     * The serial name is pinned to the nested ProfileRepositoryImpl path, so moving or renaming this
     * class leaves the encoded type name unchanged.
     */
    @Serializable
    @SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireBackupDocument")
    data class WireBackupDocument(
        val format: String,
        val schemaVersion: Int,
        val activeProfileId: String,
        val profiles: List<WireBackupProfileItem>,
        val ruleProfiles: List<ProfileRepositoryImpl.WireRuleProfile>
    )

    /**
     * The serial name is pinned, so renaming or moving this class keeps the wire name. Missing
     * countryCode, protocol, useTls or routeViaVpn take their defaults.
     */
    @Serializable
    @SerialName("ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireExportDocument")
    data class WireExportDocument(
        val format: String,
        val schemaVersion: Int,
        val name: String,
        val host: String,
        val port: Int,
        val countryCode: String = "",
        @Serializable(with = ProxyProtocolSerializer::class)
        val protocol: ProxyProtocol = ProxyProtocol.Https,
        val useTls: Boolean = true,
        val routeViaVpn: Boolean = false,
        val settings: WireAppSettings,
    )

    companion object {
        private const val STORE_ERROR =
            "Не удалось прочитать или сохранить профили. Проверьте доступ к локальному хранилищу приложения."
        private const val MISSING_PROFILE = "Профиль больше не существует. Обновите список профилей."
        private const val MISSING_RULES = "Профиль правил больше не существует. Обновите список."
        private const val PROFILE_LIMIT = "Допускается не более 64 профилей. Удалите ненужный профиль перед добавлением."
        private const val RULES_LIMIT =
            "Допускается не более 64 профилей правил. Удалите неиспользуемый профиль перед добавлением."
        private const val PARSE_ERROR =
            "Не удалось распознать строку прокси. Поддерживаются форматы scheme://логин:пароль@хост:порт и хост:порт:логин:пароль."

        @JvmField val JSON: Json = Json { ignoreUnknownKeys = false; encodeDefaults = true; explicitNulls = false }
        val json: Json get() = JSON

        private fun newId() = UUID.randomUUID().toString().lowercase(Locale.ROOT)

        @JvmStatic fun normalizeId(id: String): String =
            runCatching { UuidValidator.normalizeUuid(id, false) }.getOrElse { throw ProxyException(MISSING_PROFILE) }

        @JvmStatic fun normalizeProfileId(id: String): String = normalizeId(id)

        @JvmStatic fun normalizeRuleProfileId(id: String): String =
            runCatching { UuidValidator.normalizeUuid(id, false) }.getOrElse { throw ProxyException(MISSING_RULES) }

        /** Checks a rule set's name and lists; the lists come back normalized and deduplicated. */
        @JvmStatic fun normalizeRuleProfile(profile: RuleProfile): RuleProfile {
            val name = profile.name.trim().ifEmpty { "Мои правила" }
            val settings = profile.settings
            val checked = try {
                if (name.length > 80 || name.any { it.isISOControl() }) throw IllegalArgumentException("name")
                @Suppress("UNCHECKED_CAST")
                settings.copy(
                    telegramPath = settings.telegramPath.trim(),
                    domains = DomainValidator.normalizeDomains(settings.domains),
                    proxyApplications = ExePaths.validateExePaths(settings.proxyApplications) as List<String>,
                    guardedPresets = ProxyPresets.parseGuardedPresets(settings.guardedPresets),
                    androidPackages = PackageNames.validatePackageNames(settings.androidPackages) as List<String>,
                )
            } catch (e: ProxyException) {
                throw e
            } catch (e: Exception) {
                throw ProxyException("Проверьте название профиля правил (до 80 символов), список приложений и доменов. Название можно выбрать произвольно.", e)
            }
            return profile.copy(id = UuidValidator.normalizeUuid(profile.id, false), name = name, settings = checked)
        }

        @JvmStatic fun normalize(profile: RuleProfile): RuleProfile = normalizeRuleProfile(profile)

        /** The index of a rule set, or of the active profile's one when no id is given. */
        @JvmStatic fun findRuleProfileIndex(document: ConfigDocument, ruleProfileId: String?): Int {
            val id = ruleProfileId?.takeIf { it.isNotBlank() }?.let(::normalizeRuleProfileId)
                ?: document.profiles.firstOrNull { it.profile.id == document.activeProfileId }?.profile?.rulesProfileId
            val index = document.ruleProfiles.indexOfFirst { it.id == id }
            if (index < 0) throw ProxyException(MISSING_RULES)
            return index
        }

        /** A name that another stored profile already has gets a suffix, "Офис (2)", within 80 characters. */
        @JvmStatic fun ensureUniqueProxyProfile(document: ConfigDocument, profile: ProxyProfile): ProxyProfile {
            val taken = document.profiles.filter { it.profile.id != profile.id }
                .mapTo(HashSet()) { it.profile.name.lowercase(Locale.ROOT) }
            var name = profile.name
            var n = 2
            while (name.lowercase(Locale.ROOT) in taken) {
                val suffix = " (${n++})"
                name = profile.name.take(80 - suffix.length).let { if (it.lastOrNull()?.isHighSurrogate() == true) it.dropLast(1) else it } + suffix
            }
            return if (name == profile.name) profile else profile.copy(name = name)
        }

        /** Rule settings as export and backup write them, with the endpoint given. */
        @JvmStatic fun buildSettings(
            repository: ProfileRepositoryImpl, settings: AppSettings, host: String, port: Int, protocol: ProxyProtocol, useTls: Boolean,
        ): WireAppSettings = WireAppSettings(settings.telegramEnabled, settings.telegramPath, settings.domains, host, port,
            protocol, useTls, settings.proxyApplications, settings.guardedPresets)

        /** Rule settings from an export or a backup. */
        @JvmStatic fun settingsFrom(wire: WireAppSettings): AppSettings = AppSettings(wire.telegramEnabled, wire.telegramPath,
            wire.domains, wire.proxyHost, wire.proxyPort, wire.proxyProtocol, wire.proxyUseTls, wire.proxyApplications, wire.guardedPresets)

        @JvmStatic fun toAppSettings(wire: WireAppSettings): AppSettings = settingsFrom(wire)

        @JvmStatic fun buildStoreSnapshot(state: StoreState, preferences: UiPreferences): StoreSnapshot {
            val profiles = state.profiles.map { it.profile.copy(hasSavedPassword = it.protectedPassword.isNotEmpty()) }
            val active = profiles.firstOrNull { it.id == state.activeProfileId } ?: profiles.last()
            val rules = state.ruleProfiles.firstOrNull { it.id == active.rulesProfileId } ?: state.ruleProfiles.last()
            return StoreSnapshot(ArrayList(profiles), active, ArrayList(state.ruleProfiles),
                rules.copy(settings = rules.settings.copy(proxyAllPc = preferences.proxyAllPc, suppressIpv6Dns = preferences.suppressIpv6Dns)))
        }

        /** Publishes preferences that were just written to ui.json. */
        @JvmStatic fun applyPreferences(repository: ProfileRepositoryImpl, preferences: UiPreferences) {
            repository.uiPreferencesState.value = preferences
        }

        @JvmStatic fun applyUiPreferences(repository: ProfileRepositoryImpl, preferences: UiPreferences) =
            applyPreferences(repository, preferences)

        private fun LocalStoreAppSettings.toAppSettings() = AppSettings(telegramEnabled, telegramPath, domains, proxyHost,
            proxyPort, proxyProtocol, proxyUseTls, proxyApplications, guardedPresets, androidPackages = proxyPackages.orEmpty())

        private fun AppSettings.toLocal() = LocalStoreAppSettings(telegramEnabled, telegramPath, domains, proxyHost, proxyPort,
            proxyProtocol, proxyUseTls, proxyApplications, guardedPresets, androidPackages)
    }
}
