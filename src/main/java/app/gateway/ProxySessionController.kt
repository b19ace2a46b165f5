/*
 * Runs the lifecycle of one proxy session on Android: it validates the saved profile, starts a
 * LocalGateway, probes it, then hands a TUN configuration to ProxyVpnService and publishes
 * progress through two state flows. When no proxy runs, updateGuardState either starts a
 * block-without-proxy route or stops the service. connect, disconnect, refreshGuard and
 * startGuardOnly all run under one Mutex, so only one of them changes the engine, the service and
 * the UI state at a time. sessionCounter is bumped by every connect and disconnect and passed to
 * the callbacks and the exit-IP probe of that session.
 */
package app.gateway

import android.net.VpnService
import app.model.AuthorizationStatus
import app.model.ConnectionState
import app.model.TelemetryClient as ConnectionsMonitor
import app.model.ExitIpSnapshot
import app.model.ProbeResult
import app.model.ProxyException
import app.model.ProxyProtocolValidator
import app.model.VpnSessionController
import app.model.VpnSessionState
import app.profiles2.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.obnoro.proxyswitcher.ProxySwitcherApp
import ru.obnoro.proxyswitcher.contracts.AppSettings
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import ru.obnoro.proxyswitcher.engine.ProxyTileService
import ru.obnoro.proxyswitcher.engine.ProxyVpnService
import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import app.coroutines.ConfigLambda
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong

class ProxySessionController(
    @JvmField internal val app: ProxySwitcherApp,
    @JvmField internal val settingsRepository: ProfileRepository,
    @JvmField internal val telemetry: ClashConnectionsMonitor,
    @JvmField internal val logger: DiagnosticLogImpl,
    @JvmField internal val scope: CoroutineScope,
) : VpnSessionController {
    /**
     * Same scope the caller passed in; every coroutine this controller launches, including the
     * probe job, lives in it.
     */
    private val controllerScope = scope
    /**
     * connectionsMonitor() reads through this lambda, which always returns the injected telemetry
     * instance.
     */
    private val apiProvider: () -> ConnectionsMonitor = { telemetry }
    /**
     * Held by connect, disconnect, refreshGuard and startGuardOnly; restart and autoConnect call
     * those and take it separately for each call.
     */
    internal val mutex = Mutex()
    /**
     * Incremented at the start of every connect and every disconnect; a session id is the value at
     * that moment.
     */
    @JvmField internal val sessionCounter = AtomicLong(0L)
    private val random = SecureRandom()
    /**
     * The gateway of the running session; it is set only after the probe succeeds and is cleared
     * before it is closed.
     */
    @JvmField @Volatile internal var engine: LocalGateway? = null
    @JvmField @Volatile internal var sessionJob: Job? = null
    /**
     * Set to the guard plan only while the block-without-proxy route is active; connected and
     * disconnected states reset it to null.
     */
    @JvmField @Volatile internal var guardPresetsSummary: String? = null

    @JvmField internal val uiStateFlow = Q1.StateFlowImpl(VpnSessionState())
    override val uiState: StateFlow<VpnSessionState> = uiStateFlow.asStateFlow()
    @JvmField internal val statusFlow = Q1.StateFlowImpl(ExitIpSnapshot(AuthorizationStatus.NotDetermined))
    val status: StateFlow<ExitIpSnapshot> = statusFlow.asStateFlow()

    init {
        // Shared by network changes and the exit-IP resolver's refresh hook, so both trigger the
        // same ConnectionWatchdog(this, 0).
        val networkChangeListener: () -> Unit = { ConnectionWatchdog(this, 0).invoke() }
        // Revoking the VPN from the system resets the session state.
        ProxyVpnService.onRevokedListener = { ConnectionWatchdog(this, 1).invoke() }
        // The revoke hook is assigned and so replaces any earlier one, while network listeners are
        // appended to a list.
        ProxyVpnService.networkChangeListeners.add(networkChangeListener)
        // The manual refresh on Home re-probes the same way.
        telemetry.exitIpResolver.refresh = networkChangeListener
        // Both coroutines start at construction; autoConnect may take the mutex before the UI
        // issues any command.
        controllerScope.launch { autoConnect() }
        controllerScope.launch { combineStatesJob(this@ProxySessionController, this) }
    }

    /**
     * Chooses between a full connect, a guard-only start and doing nothing. If auto-connect is
     * off, the guard starts only when VPN permission is already granted. If the settings files are
     * corrupt or the profile is incomplete, the guard starts. If permission is missing, only the
     * UI flag is set. A connect failure is logged and not rethrown.
     */
    override suspend fun autoConnect() {
        val startup = settingsRepository.startup.value
        val ui = settingsRepository.ui.value
        if (!startup.autoConnectAfterLogon) {
            if (VpnService.prepare(app) == null) startGuardOnly()
            return
        }
        if (!startup.isValidOnDisk || !ui.isValidOnDisk) {
            logger.logWarning("Автоподключение отменено: файлы параметров повреждены.")
            startGuardOnly()
            return
        }
        val permissionIntent = VpnService.prepare(app)
        if (permissionIntent != null) {
            uiStateFlow.update {
                it.copy(statusText = "Автоподключение ожидает разрешения VPN Android.", vpnPermissionRequired = true)
            }
            logger.logWarning("Автоподключение пропущено: нет разрешения Android VPN.")
            return
        }
        val profile = settingsRepository.profile.value
        // A profile that requires a password but has none saved cannot connect unattended, because
        // connect(null) would make resolvePassword throw.
        if (!profile.isConfigured || profile.requiresPassword && !profile.hasSavedPassword) {
            logger.logWarning("Автоподключение пропущено: профиль не настроен или пароль не сохранён.")
            startGuardOnly()
            return
        }
        runCatching { connect(password = null) }.onFailure { error ->
            logger.logError("Автоподключение при запуске не удалось", error)
        }
    }

    /**
     * Returns without effect when a session is already busy or connected. Validation failures
     * throw before any state changes, except the missing-permission case, which first records the
     * error in the UI state. From the session-id increment onward, the old session is torn down
     * before the new gateway exists, and any later failure ends in updateGuardState plus a
     * ProxyException.
     */
    override suspend fun connect(password: String?) {
        mutex.withLock {
            val current = uiStateFlow.value
            if (current.isBusy) return@withLock
            if (current.isProxyRunning && current.phase == ConnectionState.Connected) return@withLock
            if (VpnService.prepare(app) != null) {
                uiStateFlow.update {
                    it.copy(
                        statusText = "Разрешите создание VPN-соединения в диалоге Android.",
                        vpnPermissionRequired = true,
                        lastError = "Требуется разрешение Android на запуск VPN.",
                    )
                }
                throw ProxyException("Разрешите создание VPN-соединения в окне системы Android.")
            }
            val profile = settingsRepository.profile.value
            if (!profile.isConfigured) {
                throw ProxyException("Профиль прокси ещё не настроен. Укажите и сохраните адрес сервера во вкладке «Прокси».")
            }
            // resolveTls derives the effective TLS flag from protocol and profile setting; the
            // result is checked again before the endpoint is built.
            ProxyProtocolValidator.validateTls(profile.protocol, profile.useTls)
            val resolvedTls = ProxyProtocolValidator.resolveTls(profile.protocol, profile.useTls)
            val host = profile.host
            val port = profile.port
            val protocol = profile.protocol
            ProxyProtocolValidator.validateTls(protocol, resolvedTls)
            // Checked here because the endpoint carries the port unchanged into the gateway and
            // the TUN config; for example, 0 or 70000 is rejected.
            if (port !in 1..65535) throw ProxyException("Порт прокси должен быть числом от 1 до 65535.")
            val endpoint = GatewayEndpoint(HostValidator.normalizeHost(host), port, protocol, resolvedTls)
            // Called before the session counter moves, so a missing password aborts without
            // tearing down a running session.
            val passwordChars = resolvePassword(profile, password)

            // Bumping the id first makes callbacks created for an older session carry a stale id
            // from here on.
            val sessionId = sessionCounter.incrementAndGet()
            sessionJob?.cancel()
            statusFlow.value = ExitIpSnapshot(AuthorizationStatus.NotDetermined)
            val previousEngine = engine
            if (previousEngine != null) {
                engine = null
                runCatching { previousEngine.close() }
            }
            // Monitor failures are ignored so that leftover telemetry cannot block a new session.
            runCatching { (connectionsMonitor() as ClashConnectionsMonitor).disconnect() }
            runCatching { (connectionsMonitor() as ClashConnectionsMonitor).clear() }
            // Profile-specific settings are overridden with the normalized endpoint and the two
            // UI-level switches read from the ui settings.
            val settings = settingsRepository.settingsFor(profile).copy(
                proxyHost = endpoint.host,
                proxyPort = endpoint.port,
                proxyProtocol = endpoint.protocol,
                proxyUseTls = endpoint.useTls,
                proxyAllPc = settingsRepository.ui.value.proxyAllPc,
                routeViaVpn = profile.routeViaVpn,
                suppressIpv6Dns = settingsRepository.ui.value.suppressIpv6Dns,
            )
            val packages = settings.androidPackages.toSet()
            val guardedCount = HostValidator.countKnownPresets(settings.guardedPresets)
            // Replaces the whole state, dropping ports and secret of any previous session, while
            // keeping isGuardRunning from before the attempt.
            uiStateFlow.value = VpnSessionState(
                phase = ConnectionState.Connecting,
                activeProfileId = profile.id,
                activeProfileName = profile.name,
                statusText = "Подключение к ${endpoint.protocol.displayLabel}-прокси…",
                isBusy = true,
                isGuardRunning = current.isGuardRunning,
                guardedServicesCount = guardedCount,
                vpnPermissionRequired = false,
                lastError = null,
            )
            ProxyTileService.requestTileListening(app)
            publishSnapshot()

            // The gateway keeps its own copy of the credentials; the local buffer is wiped either way.
            val gateway = try {
                // Each callback receives sessionId, tying its reports to this attempt.
                LocalGateway(
                    endpoint,
                    profile.username.trim(),
                    passwordChars,
                    ConfigLambda(17) as (Socket) -> Boolean,
                    StatusUpdater(this, sessionId, 0) as (String) -> Unit,
                    StatusUpdater(this, sessionId, 1) as (String) -> Unit,
                    TelemetryReporter(this, sessionId) as (String, Int, String, String) -> Unit,
                    logger,
                )
            } finally {
                passwordChars.fill('\u0000')
            }

            try {
                // The start, probe and status actions all receive this holder rather than the
                // gateway itself.
                val gatewayRef = C1.v_2().also { it.d = gateway }
                withContext(Dispatchers.IO, GatewayStartAction(gatewayRef, null) as suspend CoroutineScope.() -> Unit)
                val probe = withContext(Dispatchers.IO, GatewayRestartAction(gatewayRef, null) as suspend CoroutineScope.() -> ProbeResult)
                // A failed probe becomes a ProxyException carrying the probe's message, which the
                // catch below rethrows as is.
                if (!probe.success) {
                    throw ProxyException(probe.statusMessage)
                }
                gateway.markReachable()
                withContext(Dispatchers.IO, GatewayStatusAction(gatewayRef, null) as suspend CoroutineScope.() -> Any)
                // engine is published only after the probe and status step, so startExitIpProbe
                // and disconnect never see an unprobed gateway.
                engine = gateway
                // Passing the gateway's port as reserved makes the API port differ from it.
                val clashPort = findFreePort(gateway.serverSocket?.localPort ?: 0)
                val clashSecret = randomHex()
                // Registered before the config is built, so the logger can redact the secret from
                // anything logged afterwards.
                logger.registerSecret(clashSecret)
                val config = SingBoxConfigBuilder.buildConfig(
                    settings,
                    gateway.serverSocket?.localPort ?: 0,
                    gateway.sessionToken,
                    clashPort,
                    clashSecret,
                    packages,
                )
                uiStateFlow.update {
                    it.copy(
                        phase = ConnectionState.RunningUnconfirmed,
                        statusText = "Запуск защищённого TUN-маршрута…",
                        isBusy = true,
                        isGuardRunning = true,
                        isProxyRunning = true,
                        clashApiPort = clashPort,
                        clashApiSecret = clashSecret,
                        gatewayPort = gateway.serverSocket?.localPort ?: 0,
                    )
                }
                val service = ProxyVpnService.ensureRunning(app, "Запуск маршрута · ${profile.name}")
                service.startOrReloadCore(config, "ProxySwitcher", "Защищено · ${profile.name}", true)
                guardPresetsSummary = null
                // Positional arguments follow VpnSessionState's declared parameter order, so
                // reordering that constructor silently changes these values.
                uiStateFlow.value = VpnSessionState(
                    ConnectionState.Connected,
                    profile.id,
                    profile.name,
                    "Подключено: ${profile.name}",
                    false,
                    true,
                    true,
                    false,
                    guardedCount,
                    clashPort,
                    clashSecret,
                    gateway.serverSocket?.localPort ?: 0,
                    false,
                    null,
                )
                logger.logInfo("Сеанс прокси запущен (${profile.name}).")
                runCatching { (connectionsMonitor() as ClashConnectionsMonitor).connect(clashPort, clashSecret) }
                ProxyTileService.requestTileListening(app)
                publishSnapshot()
                startExitIpProbe(sessionId)
            } catch (error: Exception) {
                logger.logError("Не удалось запустить сеанс прокси", error)
                engine = null
                runCatching { gateway.close() }
                runCatching { (connectionsMonitor() as ClashConnectionsMonitor).disconnect() }
                statusFlow.value = ExitIpSnapshot(AuthorizationStatus.NotDetermined)
                val message = error.message?.takeUnless { it.isBlank() }
                    ?: "Не удалось подключиться к прокси-серверу."
                updateGuardState(settings, guardedCount, message, message)
                ProxyTileService.requestTileListening(app)
                publishSnapshot()
                if (error is ProxyException) throw error
                throw ProxyException(message, error)
            }
        }
    }

    /**
     * The new session id is taken before the gateway closes, and the closing runs on
     * Dispatchers.IO. Redactions are cleared, so secrets registered by earlier sessions are no
     * longer masked afterwards.
     */
    override suspend fun disconnect() {
        mutex.withLock {
            val sessionId = sessionCounter.incrementAndGet()
            sessionJob?.cancel()
            sessionJob = null
            statusFlow.value = ExitIpSnapshot(AuthorizationStatus.NotDetermined)
            val settings = settingsRepository.settingsFor(settingsRepository.profile.value)
            val guardedCount = HostValidator.countKnownPresets(settings.guardedPresets)
            uiStateFlow.update {
                // copy keeps the ports and profile of the session being stopped until
                // updateGuardState replaces the whole state.
                it.copy(phase = ConnectionState.Disconnecting, statusText = "Отключение прокси…", isBusy = true)
            }
            ProxyTileService.requestTileListening(app)
            runCatching { (connectionsMonitor() as ClashConnectionsMonitor).disconnect() }
            val activeEngine = engine
            engine = null
            if (activeEngine != null) {
                withContext(Dispatchers.IO) { activeEngine.close() }
            }
            synchronized(logger.lock) {
                logger.redactions.clear()
            }
            // A newer session was started while the gateway was closing.
            if (sessionCounter.get() != sessionId) return@withLock
            updateGuardState(settings, guardedCount, null, null)
            logger.logInfo("Сеанс прокси остановлен пользователем.")
            ProxyTileService.requestTileListening(app)
            publishSnapshot()
        }
    }

    fun connectionsMonitor(): ConnectionsMonitor = apiProvider()

    /**
     * Writes the current UI state and authorization status to the diagnostic log; any failure is
     * swallowed, so callers never fail because of logging.
     */
    suspend fun publishSnapshot() {
        runCatching {
            val state = uiStateFlow.value
            val authorization = statusFlow.value.status
            withContext(Dispatchers.IO) { logger.recordSnapshot(state, authorization) }
        }
    }

    @Throws(ProxyException::class)
    suspend fun resolvePassword(profile: ProxyProfile, password: String?): CharArray {
        if (profile.protocol == ProxyProtocol.Socks4 || profile.username.isBlank()) {
            return CharArray(0)
        }
        if (!password.isNullOrEmpty()) {
            return password.toCharArray()
        }
        if (!profile.hasSavedPassword) {
            throw ProxyException("Введите пароль прокси для профиля «${profile.name}».", null)
        }
        val id = profile.id
        val result = withContext(settingsRepository.ioDispatcher) { settingsRepository.readSavedPassword(id) }
        if (result.success && result.password.isNotEmpty()) {
            return result.password.toCharArray()
        }
        throw ProxyException(
            if (result.message.isBlank()) {
                "Сохранённый пароль недоступен. Введите пароль заново."
            } else {
                result.message
            },
            null,
        )
    }

    /**
     * Runs the guard route when the plan has rules and VPN permission is granted; if building or
     * starting it throws, the error is logged and control falls through to the stop path. The stop
     * path stops the service and sets Disconnected, reporting a missing permission only when rules
     * exist.
     */
    suspend fun updateGuardState(settings: AppSettings, guardedCount: Int, statusText: String?, lastError: String?) {
        val profile = settingsRepository.profile.value
        val plan = HostValidator.resolveGuardedPresets(settings)
        val permissionMissing = VpnService.prepare(app) != null
        if (plan.hasRules() && !permissionMissing) {
            try {
                val config = SingBoxConfigBuilder.buildBlockWithoutProxyConfig(settings)
                val service = ProxyVpnService.ensureRunning(app, "Защита без прокси · сервисов: $guardedCount")
                service.startOrReloadCore(config, "ProxySwitcher", "Защита без прокси активна · сервисов: $guardedCount", true)
                // Example: presets a,b, domain x and no packages give "a,b|x|".
                guardPresetsSummary = plan.presetIds.joinToString(",") + "|" +
                    plan.domains.joinToString(",") + "|" +
                    plan.androidPackages.joinToString(",")
                uiStateFlow.value = VpnSessionState(
                    phase = ConnectionState.GuardActive,
                    activeProfileId = profile.id,
                    activeProfileName = profile.name,
                    statusText = statusText ?: "Защита без прокси активна (сервисов: $guardedCount).",
                    isBusy = false,
                    isGuardRunning = true,
                    guardedServicesCount = guardedCount,
                    vpnPermissionRequired = false,
                    lastError = lastError,
                )
                return
            } catch (error: Exception) {
                logger.logError("Не удалось активировать защиту без прокси", error)
            }
        }
        guardPresetsSummary = null
        ProxyVpnService.activeInstance?.stopCoreAndService()
        uiStateFlow.value = VpnSessionState(
            phase = ConnectionState.Disconnected,
            activeProfileId = profile.id,
            activeProfileName = profile.name,
            statusText = statusText ?: if (plan.hasRules() && permissionMissing) {
                "Для режима «Блокировать без прокси» требуется разрешение VPN."
            } else {
                "Готов к подключению."
            },
            isBusy = false,
            isGuardRunning = false,
            guardedServicesCount = guardedCount,
            vpnPermissionRequired = permissionMissing,
            lastError = lastError,
        )
    }

    override suspend fun refreshGuard() {
        mutex.withLock {
            val state = uiStateFlow.value
            // A running or starting proxy session keeps its route; only an idle session follows the
            // settings with the guard.
            if (state.isProxyRunning || state.isBusy || state.phase == ConnectionState.Blocked) return@withLock
            val settings = settingsRepository.settingsFor(settingsRepository.profile.value)
            updateGuardState(settings, HostValidator.countKnownPresets(settings.guardedPresets), null, null)
            ProxyTileService.requestTileListening(app)
            publishSnapshot()
        }
    }

    /**
     * Rules changes take exactly the same path as guard changes.
     */
    override suspend fun refreshRules() = refreshGuard()

    /** A running proxy session reconnects with the current settings; otherwise the guard follows them. */
    override suspend fun restart() {
        if (uiStateFlow.value.isProxyRunning) {
            disconnect()
            connect(null)
        } else {
            refreshGuard()
        }
    }

    /**
     * Marks the exit IP as Pending and replaces any earlier probe job. If engine is already null
     * when the job starts, the job ends and the status stays Pending.
     */
    fun startExitIpProbe(sessionId: Long) {
        sessionJob?.cancel()
        statusFlow.value = ExitIpSnapshot(AuthorizationStatus.Pending)
        sessionJob = controllerScope.launch {
            engine ?: return@launch
            ProxyStatusMonitor(this@ProxySessionController, sessionId).run()
        }
    }

    suspend fun startGuardOnly() {
        mutex.withLock {
            val state = uiStateFlow.value
            // Unlike refreshGuard, this also returns when the guard is already running, so startup
            // never reloads an active guard.
            if (state.isGuardRunning || state.isBusy || state.phase == ConnectionState.Blocked) return@withLock
            val settings = settingsRepository.settingsFor(settingsRepository.profile.value)
            // Counts resolved preset ids, whereas connect, disconnect and refreshGuard count with
            // countKnownPresets.
            val guardedCount = HostValidator.resolveGuardedPresets(settings).presetIds.size
            updateGuardState(settings, guardedCount, null, null)
            ProxyTileService.requestTileListening(app)
            publishSnapshot()
        }
    }

    /**
     * Returns 64 lowercase hex characters from 32 random bytes. Example: byte 0xA7 is -89 as an
     * Int; (-89 ushr 4) and 0xF gives 10, shown as 'a', and -89 and 0xF gives 7, so the pair is
     * "a7". The byte buffer is zeroed afterwards.
     */
    fun randomHex(): String {
        val bytes = ByteArray(32).also(random::nextBytes)
        return buildString(64) {
            bytes.forEach {
                append(Character.forDigit((it.toInt() ushr 4) and 0xF, 16))
                append(Character.forDigit(it.toInt() and 0xF, 16))
            }
        }.also { Arrays.fill(bytes, 0.toByte()) }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun findFreePort(reserved: Int): Int {
            repeat(8) {
                ServerSocket().use { socket ->
                    socket.reuseAddress = true
                    socket.bind(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 1)
                    val port = socket.localPort
                    if (port > 0 && port != reserved) return port
                }
            }
            throw IOException("Не удалось выделить свободный локальный порт для Clash API.")
        }
    }
}

/**
 * Lets code that refers to ProxyServiceState use this controller directly.
 */
typealias ProxyServiceState = ProxySessionController
