/*
 * Gathers the app's repositories, proxy session, telemetry, diagnostics and update checker from
 * one dependency container and re-exposes their flows to the screens, most of them after casting
 * to a concrete class. It also keeps the editable screen state in its own state flows: the proxy
 * form, the rules form, the library draft, the connections filter and several busy and dialog
 * flags. User actions go through dispatchAction, which launches each suspend task in
 * viewModelScope under an error reporter. One-off messages reach the screen through a bounded
 * event channel. Forms become profiles through buildProxyProfile and saveRules, which validate the
 * input and throw ProxyException on bad values.
 */
package app.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gateway.ProxySessionController
import app.model.AppDependencies
import app.model.ConnectionState
import app.model.InstalledAppsProvider
import app.model.PresetCategory
import app.model.ProxyException
import app.model.ProxyProtocolValidator
import app.model.RouteFilter
import app.profiles2.AppInfoRepository
import app.profiles2.DomainValidator
import app.profiles2.ProfileRepository as ProfileRepositoryImpl
import app.update.UpdateChecker
import Q1.StateFlowImpl
import flow.ReadonlyStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.LinkedHashSet
import java.util.regex.Pattern
import ru.obnoro.proxyswitcher.contracts.ChangelogEntry
import ru.obnoro.proxyswitcher.contracts.ChangelogSection
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import ru.obnoro.proxyswitcher.contracts.RuleProfile
import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl

/**
 * All dependencies are read from the container once, at construction. Each `as` cast below throws
 * ClassCastException if the container supplies a different implementation.
 */
class MainViewModel(container: AppDependencies) : ViewModel() {

    companion object {
        /** Read by DiagnosticsEffectHandler before it asks for install permission; it holds no extra hints. */
        @JvmField val unknownSourcesHints: List<String> = emptyList()

        /**
         * Listed newest first. FALLBACK_CHANGES points to this same list instance.
         */
        val changelogEntries: List<ChangelogEntry> = listOf(
            ChangelogEntry(
                version = "1.0.1",
                channelVersion = "1.1.3",
                subtitle = "Нативный клиент для Android, единый формат профилей с Windows и повышенная стабильность запуска",
                sections = listOf(
                    ChangelogSection(
                        title = "Android и совместимость с Windows",
                        items = listOf(
                            "Полный интерфейс Bento Clean для смартфонов и планшетов Android с живой картой маршрута, мониторингом трафика и 249 странами.",
                            "Полная совместимость экспорта профилей и резервных копий между версиями ProxySwitcher для Android и Windows.",
                            "Выборочное проксирование установленных приложений Android, сайтов и готовых наборов из «Библиотеки сервисов»."
                        )
                    )
                )
            ),
            ChangelogEntry(
                version = "1.0",
                channelVersion = "1.1.2",
                subtitle = "Дизайн Bento Clean, живая карта маршрута, график скорости и защита без прокси",
                sections = listOf(
                    ChangelogSection(
                        title = "Главные возможности",
                        items = listOf(
                            "Детализированная точечная карта мира с отметками стран, плавной анимацией подключения и бегущим импульсом по маршруту.",
                            "Быстрая вставка прокси одной строкой из буфера обмена, проверка подключения без запуска туннеля и защищённое хранение паролей.",
                            "Готовые наборы правил для популярных мессенджеров, браузеров, видеосервисов, игр и сервисов ИИ, включая Google Gemini и Google Antigravity.",
                            "Функция «Блокировать без прокси» на карточках библиотеки для защиты от прямого выхода выбранных сервисов мимо прокси."
                        )
                    )
                )
            ),
            ChangelogEntry(
                version = "0.8.0",
                channelVersion = "0.8.0",
                subtitle = "Дополнительные настройки маршрутизации и защита DNS",
                sections = listOf(
                    ChangelogSection(
                        title = "Сеть и удобство",
                        items = listOf(
                            "В разделе «Правила» доступна опция «Подавлять IPv6 DNS (AAAA) для выбранных правил».",
                            "Добавлены сводный мониторинг трафика по приложениям и журнал диагностики с очисткой чувствительных данных."
                        )
                    )
                )
            )
        )

        // Callers in Java and in the task files call these statically, with the view model first.
        @JvmStatic fun dispatchAction(viewModel: MainViewModel, task: suspend () -> Unit) = viewModel.dispatchAction(task)
        /**
         * An alias of dispatchAction; both forward to the same instance method.
         */
        @JvmStatic fun dispatch(viewModel: MainViewModel, task: suspend () -> Unit) = viewModel.dispatchAction(task)
        @JvmStatic fun applyProxyProfile(viewModel: MainViewModel, profile: ProxyProfile) = viewModel.applyProxyProfile(profile)
        @JvmField val FALLBACK_CHANGES = changelogEntries
        @JvmStatic fun buildProxyProfile(viewModel: MainViewModel, form: ProxyEditorState) = viewModel.buildProxyProfile(form)
    }

    /**
     * Plain fields rather than flows, so changing them notifies no observer. applyProxyProfile
     * writes this one and loadRuleForm writes the next.
     */
    @JvmField var selectedProfileId: String? = null
    @JvmField var selectedRuleId: String? = null

    @JvmField val profileRepository = container.profileRepository
    private val installedAppsProvider = container.installedAppsProvider
    @JvmField val vpnSessionController = container.vpnSessionController
    @JvmField val telemetryRepository = container.telemetryRepository
    @JvmField val diagnosticsRepository = container.diagnosticsRepository
    @JvmField val updateRepository = container.updateRepository

    /**
     * Each profile flow below repeats the cast to ProfileRepositoryImpl, so a different repository
     * class fails here, during construction.
     */
    val profilesState = (profileRepository as ProfileRepositoryImpl).profilesFlow
    @JvmField val defaultProfileState = ReadonlyStateFlow((profileRepository as ProfileRepositoryImpl).activeProfileState)
    @JvmField val ruleProfilesState = (profileRepository as ProfileRepositoryImpl).ruleProfilesFlow
    @JvmField val defaultRuleProfileState = ReadonlyStateFlow((profileRepository as ProfileRepositoryImpl).defaultRuleProfileFlow)
    val presetCategoriesState = (profileRepository as ProfileRepositoryImpl).presetCategoriesFlow
    val countriesState = (profileRepository as ProfileRepositoryImpl).countriesFlow
    val dnsPresetsState = (profileRepository as ProfileRepositoryImpl).dnsPresetsFlow

    /**
     * canConnect and saveRules read the session's running, busy and phase values from this flow.
     */
    val dnsState = (vpnSessionController as ProxySessionController).uiState
    val vpnState = (vpnSessionController as ProxySessionController).status
    @JvmField val sessionState = ReadonlyStateFlow((vpnSessionController as ProxySessionController).uiStateFlow)
    /**
     * The same object as defaultProfileState, kept under a second name.
     */
    @JvmField val activeProfile = defaultProfileState

    val connectionsFlow = (telemetryRepository as ClashConnectionsMonitor).connectionsFlow
    val groupsFlow = (telemetryRepository as ClashConnectionsMonitor).groupsFlow
    val trafficFlow = (telemetryRepository as ClashConnectionsMonitor).trafficFlow
    val statusFlow = (telemetryRepository as ClashConnectionsMonitor).statusFlow
    val pausedFlow = (telemetryRepository as ClashConnectionsMonitor).pausedFlow
    @JvmField val connectionsPaused = ReadonlyStateFlow(pausedFlow)
    val countryInfoFlow = (telemetryRepository as ClashConnectionsMonitor).countryInfoFlow
    val countryStatusFlow = (telemetryRepository as ClashConnectionsMonitor).countryStatusFlow

    @JvmField val diagnosticsState = (diagnosticsRepository as DiagnosticLogImpl).stateScope
    val updateState = (updateRepository as UpdateChecker).status
    val updateInfoState = (updateRepository as UpdateChecker).changelogState

    val installedAppsState = (installedAppsProvider as AppInfoRepository).installedApps

    /**
     * Screens start on Home. selectSection is the only writer shown.
     */
    private val _currentSection = MutableStateFlow(ProxyConfig.Home)
    val currentSectionFlow = _currentSection.asStateFlow()

    /**
     * The blank form shown before any profile is applied: port 443, the Https protocol with TLS
     * on, and empty host and credentials. applyProxyProfile replaces it wholesale.
     */
    private val _profileForm = StateFlowImpl(ProxyEditorState(
        "",
        "Новый прокси",
        "",
        "443",
        ProxyProtocol.Https,
        true,
        "",
        "",
        "",
        false,
        false,
        false,
        "00000000-0000-0000-0000-000000000000",
        false,
        false,
        false,
        "Профиль ещё не настроен. Укажите сервер, порт и при необходимости реквизиты, затем сохраните.",
        false,
        "",
        null
    ))
    val profileFormFlow = _profileForm.asStateFlow()
    /**
     * Exposes the mutable state itself, so code outside this class can write the form as well as
     * read it.
     */
    @JvmField val profileForm = _profileForm

    private val _ruleForm = StateFlowImpl(RulesEditorState(
        "",
        "Мои правила",
        emptyList<String>(),
        emptyList<String>(),
        emptyList<String>(),
        true,
        "",
        emptyList<String>(),
        false,
        false,
        "",
        "",
        "",
        "",
        false,
        "Изменения сохранены."
    ))
    val ruleFormFlow = _ruleForm.asStateFlow()
    @JvmField val ruleForm = _ruleForm

    /**
     * The library starts with no selected rule profile (null), so resolveRuleId falls back to the
     * default rule profile until one is chosen.
     */
    private val _ruleDraft = StateFlowImpl(LibraryUiState(
        null,
        "",
        PresetCategory.All,
        emptyList<Any>()
    ))
    val ruleDraftFlow = _ruleDraft.asStateFlow()
    @JvmField val ruleDraft = _ruleDraft

    /**
     * The connections screen starts on all connections with the proxy-only route filter.
     * selectSection restores that filter on each visit.
     */
    private val _connectionsFilterState = StateFlowImpl(ConnectionsUiState(
        ViewMode.AllConnections,
        RouteFilter.ProxyOnly,
        false,
        ""
    ))
    val connectionsFilterFlow = _connectionsFilterState.asStateFlow()
    @JvmField val connectionsFilterState = _connectionsFilterState

    @JvmField val busyState = StateFlowImpl(false)
    val busyStateFlow = busyState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val errorStateFlow = errorState.asStateFlow()

    /**
     * savingState is both the saving flag and primaryDialogVisible, so setting one changes the
     * other.
     */
    private val savingState = StateFlowImpl(false)
    // The what's-new dialog, opened by refreshAll; the licences dialog.
    @JvmField val primaryDialogVisible = savingState
    @JvmField val licensesDialogState = StateFlowImpl(false)
    @JvmField val secondaryDialogVisible = licensesDialogState
    val savingStateFlow = savingState.asStateFlow()

    private val connectionsBusy = MutableStateFlow(false)
    val connectionsBusyFlow = connectionsBusy.asStateFlow()

    private val diagnosticsBusy = MutableStateFlow(false)
    val diagnosticsBusyFlow = diagnosticsBusy.asStateFlow()

    private val updateBusy = MutableStateFlow(false)
    val updateBusyFlow = updateBusy.asStateFlow()

    val quickInput = MutableStateFlow("")
    val quickInputFlow = quickInput.asStateFlow()

    // The backup card's status line, set when a backup is prepared or restored.
    val messageState = MutableStateFlow("")

    // The app picker's "show system apps" switch (refreshInstalledAppsList writes it) and whether a load runs (LoadAppListTask).
    @JvmField val appListLoading = StateFlowImpl(false)
    @JvmField val appListLoaded = StateFlowImpl(false)

    // The password asked for at connect time when the active profile needs one and has none saved.
    @JvmField val passwordPrompt = StateFlowImpl<PasswordPromptState?>(null)

    /**
     * Messages, connect requests and documents for the screen, each taken once. Up to 16 pending
     * events are held before the oldest is dropped.
     */
    @JvmField val eventChannel = Channel<ProxyAction>(16, BufferOverflow.DROP_OLDEST)
    /**
     * receiveAsFlow hands each event to only one collector. With two collectors running, each
     * would see only part of the events.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The init block comes after every property initializer, so the launched coroutines see fully
     * built state. viewModelScope starts them on the main dispatcher immediately, which means
     * moving this block above the fields could expose uninitialized properties. All five
     * coroutines are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch { CollectSessionEvents(this@MainViewModel).run() }
        viewModelScope.launch { CombineSessionFlows(this@MainViewModel).run() }
        viewModelScope.launch { ObserveNetworkState(this@MainViewModel).run() }
        viewModelScope.launch { ReportSessionErrors(this@MainViewModel).run() }
        viewModelScope.launch { emptyRulesCheck(this@MainViewModel) }
    }

    /**
     * Validates the form and returns a copy of a base profile carrying the edited values. Fields
     * not listed in the copy keep the base profile's values. Each failed check throws
     * ProxyException, and nothing is saved here.
     */
    fun buildProxyProfile(form: ProxyEditorState): ProxyProfile {
        val port = form.portText.trim().toIntOrNull()
            ?: throw ProxyException("Порт прокси должен быть числом от 1 до 65535.")
        // toIntOrNull accepts out-of-range numbers, hence this second check. " 8080 " trims to
        // 8080 and passes. "70000" parses but fails here. "abc" is null and fails the line above.
        if (port !in 1..65535) {
            throw ProxyException("Порт прокси должен быть в диапазоне от 1 до 65535.")
        }
        // TLS is resolved for the protocol first and then validated. The resolved value, not
        // form.useTls, is stored in the profile.
        val normalizedUseTls = ProxyProtocolValidator.resolveTls(form.protocol, form.useTls)
        ProxyProtocolValidator.validateTls(form.protocol, normalizedUseTls)
        // A name that is blank after trimming gets the default name.
        val name = form.name.trim().ifEmpty { "Новый прокси" }
        val host = form.host.trim()
        val username = form.username.trim()

        // The host is trimmed first, so a host made only of spaces is rejected too.
        if (host.isBlank()) {
            throw ProxyException("Укажите адрес прокси-сервера (IP или домен).")
        }
        // Socks4 is exempt. Otherwise the error fires only when all three hold: a username is
        // given, saving the password is on, and the password field is empty. With the username "u"
        // and saving off, an empty password passes.
        if (form.protocol != ProxyProtocol.Socks4 && username.isNotEmpty() && form.savePassword && form.password.isEmpty()) {
            throw ProxyException("Введите пароль прокси или отключите сохранение пароля.")
        }

        // An id that matches no stored profile, such as a new form's id, falls back to the default
        // profile as the base.
        val profile = profilesState.value.find { it.id == form.profileId } ?: defaultProfileState.value
        return profile.copy(
            name = name,
            host = host,
            port = port,
            username = username,
            countryCode = form.countryCode,
            protocol = form.protocol,
            useTls = normalizedUseTls,
            routeViaVpn = form.routeViaVpn
        )
    }

    /**
     * Loads a stored profile into the proxy form, marks it selected and picks the hint line. It
     * does not save anything.
     */
    fun applyProxyProfile(profile: ProxyProfile) {
        selectedProfileId = profile.id
        // A blank host counts as an unconfigured profile. Otherwise the hint depends on useTls
        // alone.
        val hint = if (profile.host.isBlank()) {
            "Профиль ещё не настроен. Укажите свой сервер, порт и при необходимости реквизиты, затем сохраните."
        } else {
            if (profile.useTls) {
                "Профиль загружен. TLS, авторизация и маршрут проверяются при подключении или кнопкой ниже."
            } else {
                "Профиль загружен. До прокси выбран транспорт без TLS."
            }
        }
        
        // Rebuilds the form from the profile; only isAdvancedExpanded is carried over.
        _profileForm.update { form ->
            ProxyEditorState(
                profile.id,
                profile.name,
                profile.host,
                profile.port.toString(),
                profile.protocol,
                profile.useTls,
                profile.countryCode,
                profile.username,
                "",
                profile.hasSavedPassword,
                profile.hasSavedPassword,
                profile.routeViaVpn,
                profile.rulesProfileId,
                false,
                form.isAdvancedExpanded,
                false,
                hint,
                false,
                "",
                null
            )
        }
        
        // The follow-up task runs only for profiles that report a saved password. The form's
        // password field itself stays empty.
        if (profile.hasSavedPassword) {
            viewModelScope.launch { ApplyProfileTask(profile, this@MainViewModel).run() }
        }
    }

    /**
     * Each call launches a separate coroutine, so two quick actions can run concurrently. Failures
     * are passed to UiActionErrorReporterImpl rather than thrown to the caller.
     */
    fun dispatchAction(action: suspend () -> Unit) {
        viewModelScope.launch { UiActionErrorReporterImpl(action, this@MainViewModel, null).run() }
    }

    /** The password prompt's confirm: closes it and connects, saving the password if asked to. */
    fun confirmPasswordPromptAndConnect(password: String, remember: Boolean) {
        // Without an open prompt the call does nothing, so a second confirm tap is ignored.
        val prompt = passwordPrompt.value ?: return
        // The prompt is cleared before the task is queued, so the dialog closes even if connecting
        // then fails.
        passwordPrompt.value = null
        dispatchAction { ProfileApplyTask(remember, this, prompt, password).invokeSuspend() }
    }

    /**
     * Blank text is dropped silently, so callers can pass an optional message without checking it
     * first.
     */
    fun showMessage(text: String, isError: Boolean) {
        if (text.isNotBlank()) {
            // With DROP_OLDEST, trySend never suspends and never rejects, so this is callable from
            // non-suspending code.
            eventChannel.trySend(ShowMessage(text, isError))
        }
    }

    /** Writes the diagnostics export file that the share sheet sends. */
    suspend fun createDiagnosticsFile(): java.io.File = TelemetryFlush(this).run() as java.io.File

    fun getProfileList(): List<ProxyProfile> = (profileRepository as ProfileRepositoryImpl).profileList
    fun getInstalledAppsProvider(): InstalledAppsProvider = installedAppsProvider
    /**
     * Replaces the whole rules form. The raw text fields are the lists joined with newlines, which
     * parsePackages and parseDomains split back by line, so switching to text mode shows one entry
     * per line.
     */
    fun loadRuleForm(profile: RuleProfile) {
        selectedRuleId = profile.id
        val settings = profile.settings
        _ruleForm.value = RulesEditorState(
            profile.id,
            profile.name,
            settings.androidPackages,
            settings.domains,
            settings.proxyApplications,
            settings.telegramEnabled,
            settings.telegramPath,
            settings.guardedPresets,
            false,
            false,
            settings.androidPackages.joinToString("\n"),
            settings.domains.joinToString("\n"),
            "",
            "",
            false,
            "Набор правил загружен."
        )
    }
    /**
     * Opening Connections resets the filter to proxy-only, and opening Library reloads the rule
     * cards. The section changes last, after both.
     */
    fun selectSection(section: ProxyConfig) {
        if (section == ProxyConfig.Connections) {
            _connectionsFilterState.update { it.copy(routeFilter = RouteFilter.ProxyOnly) }
        }
        if (section == ProxyConfig.Library) {
            loadRuleApps()
        }
        _currentSection.value = section
    }
    /**
     * The flag is set before the load is launched, so the dialog opens at once rather than when
     * loading ends.
     */
    fun refreshAll() {
        savingState.value = true
        viewModelScope.launch { LoadProfilesTask(this@MainViewModel).run() }
    }
    /**
     * Normalizes each non-blank line and keeps the first-seen order, dropping duplicates after
     * normalization. The limit is checked after insertion: 512 distinct domains pass and the 513th
     * throws. Repeated lines never count toward the limit.
     */
    fun parseDomains(raw: String): List<String> {
        val seen = LinkedHashSet<String>()
        raw.lineSequence().forEach { value ->
            val item = value.trim()
            if (item.isNotEmpty()) {
                seen += DomainValidator.normalizeDomain(item)
                if (seen.size > 512) {
                    throw ProxyException("Превышен лимит доменов (512).")
                }
            }
        }
        return seen.toList()
    }
    /**
     * A failing loadRules leaves an empty card list instead of an error, and the chosen rule id is
     * still recorded.
     */
    fun loadRuleApps() {
        val ruleId = resolveRuleId()
        val rules = runCatching { (profileRepository as ProfileRepositoryImpl).loadRules(ruleId) }.getOrElse { emptyList() }
        _ruleDraft.update { it.copy(selectedRuleProfileId = ruleId, cards = rules) }
    }
    /**
     * A stored selection is used only if it is non-blank and still names an existing rule profile.
     * If that profile was deleted, the default profile's id is returned.
     */
    fun resolveRuleId(): String {
        val selected = _ruleDraft.value.selectedRuleProfileId
        val profiles = ruleProfilesState.value
        if (!selected.isNullOrBlank() && profiles.any { it.id == selected }) return selected
        return defaultRuleProfileState.value.id
    }
    fun setConnectionsFilter(filter: RouteFilter) {
        _connectionsFilterState.update { it.copy(routeFilter = filter) }
    }
    // Profiles are created, cloned, deleted and saved only while no session is active.
    fun canMutateProfiles(): Boolean = canConnect()

    /**
     * All three must hold: the proxy is not running, the session is not busy, and the phase is not
     * Blocked. canMutateProfiles uses the same test.
     */
    fun canConnect(): Boolean {
        val uiState = dnsState.value
        return !uiState.isProxyRunning && !uiState.isBusy && uiState.phase != ConnectionState.Blocked
    }
    /**
     * Builds the rule profile from the form, saves it, then refreshes the form, the cards and the
     * guard. Parse errors from text mode are thrown before anything is saved.
     */
    suspend fun saveRules(silent: Boolean) {
        val form = _ruleForm.value
        val selectedProfile = ruleProfilesState.value.find { it.id == form.ruleProfileId } ?: defaultRuleProfileState.value
        // In text mode the raw text is what counts, and the list fields are ignored. The domain
        // choice below works the same way.
        val packages = if (form.appsTextMode) {
            parsePackages(form.appsRawText)
        } else {
            form.androidPackages as List<String>
        }
        val domains = if (form.domainsTextMode) {
            parseDomains(form.domainsRawText)
        } else {
            form.domains as List<String>
        }
        
        val updated = selectedProfile.copy(
            name = form.name.trim().ifEmpty { "Мои правила" },
            settings = selectedProfile.settings.copy(
                telegramEnabled = form.telegramEnabled,
                telegramPath = form.telegramPath,
                domains = domains,
                proxyApplications = form.preservedWindowsApps as List<String>,
                guardedPresets = form.guardedPresets as List<String>,
                androidPackages = packages
            )
        )
        
        // The form is reloaded from the value the repository returns, so it shows what was stored
        // rather than what was typed.
        val saved = (profileRepository as ProfileRepositoryImpl).saveRuleProfile(updated)
        loadRuleForm(saved)
        
        // loadRuleForm has just set its "loaded" status, so this overwrite must come after it.
        _ruleForm.update { it.copy(saveStatusText = "Правила сохранены.") }
        
        // The cards are reloaded so the library reflects the saved rules.
        loadRuleApps()
        
        // The guard is refreshed only when no session is running or busy. During a session, the
        // message below asks for a reconnect instead.
        if (canConnect()) {
            (vpnSessionController as ProxySessionController).refreshGuard()
        }
        
        // A silent save shows no message. Otherwise the text depends on whether the proxy is
        // running.
        if (!silent) {
            if (dnsState.value.isProxyRunning) {
                showMessage("Правила сохранены. Переподключите прокси, чтобы применить изменения к активному сеансу.", false)
            } else {
                showMessage("Набор правил «${saved.name}» сохранён.", false)
            }
        }
    }
    /**
     * Each non-blank line must have at least two dot-separated segments, each starting with a
     * letter. "com.example" passes, while "example" and "1app.x" throw. Order and first
     * occurrences are kept. As with domains, the 128th distinct package passes and the 129th
     * throws.
     */
    fun parsePackages(raw: String): List<String> {
        val pattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+$")
        val result = LinkedHashSet<String>()
        raw.lineSequence().forEach { value ->
            val item = value.trim()
            if (item.isNotEmpty()) {
                // The package named here is rejected before the pattern check, with a message
                // saying the app itself is excluded from proxying.
                if (item == "ru.obnoro.proxyswitcher") {
                    throw ProxyException("Само приложение ProxySwitcher исключено из проксирования.")
                }
                if (!pattern.matcher(item).matches()) {
                    throw ProxyException("Некорректное имя пакета Android: $item")
                }
                result += item
                if (result.size > 128) {
                    throw ProxyException("Превышен лимит приложений (128).")
                }
            }
        }
        return result.toList()
    }
}
