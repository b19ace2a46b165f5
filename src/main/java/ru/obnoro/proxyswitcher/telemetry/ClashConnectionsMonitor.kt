package ru.obnoro.proxyswitcher.telemetry

import android.content.Context
import app.model.AppConnectionGroup
import app.model.AuthorizationStatus
import app.model.ConnectionRecord
import app.model.ExitIpSnapshot
import app.model.ProfileRepository
import app.model.TelemetryClient
import app.model.TrafficPoint
import app.model.TrafficSnapshot
import app.profiles2.AppInfoRepository
import flow.FlowUtils
import Q1.StateFlowImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ru.obnoro.proxyswitcher.contracts.CountryInfo
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.time.OffsetDateTime

/**
 * Watches the engine: polls its Clash API (127.0.0.1:port, Bearer secret) once a second for the
 * connections and traffic totals, groups the connections by app, and owns the exit-IP probe and
 * the device-country lookup.
 */
class ClashConnectionsMonitor(
    app: Context,
    profileRepository: ProfileRepository,
    private val appInfoRepository: AppInfoRepository,
    private val logger: DiagnosticLogImpl,
    private val scope: CoroutineScope,
) : TelemetryClient {
    @JvmField val lock = Any()

    @JvmField val publicIpProbe = PublicIpProbe()

    private val geoCountry = GeoCountryService(profileRepository)

    private val connections = MutableStateFlow<List<ConnectionRecord>>(emptyList())
    private val groups = MutableStateFlow<List<AppConnectionGroup>>(emptyList())
    private val traffic = MutableStateFlow(TrafficSnapshot())
    private val status = MutableStateFlow("Монитор соединений ожидает подключения.")
    private val countryStatus = MutableStateFlow(AuthorizationStatus.NotDetermined)

    @JvmField val pausedState: StateFlowImpl<Boolean> = FlowUtils.mutableStateFlow(false)

    val connectionsFlow: StateFlow<List<ConnectionRecord>> = connections.asStateFlow()
    val groupsFlow: StateFlow<List<AppConnectionGroup>> = groups.asStateFlow()
    val trafficFlow: StateFlow<TrafficSnapshot> = traffic.asStateFlow()
    val statusFlow: StateFlow<String> = status.asStateFlow()
    val pausedFlow: StateFlow<Boolean> = pausedState
    @Suppress("UNCHECKED_CAST")
    val countryInfoFlow: StateFlow<CountryInfo?> = geoCountry.countryInfo as StateFlow<CountryInfo?>
    val countryStatusFlow: StateFlow<AuthorizationStatus> = countryStatus.asStateFlow()

    /**
     * Runs the exit-IP probe through the proxy; awaitTick is the manual refresh, which runs the
     * session's own re-probe (refresh, set by the session controller) so its result is shown.
     */
    inner class ExitIpResolver {
        @JvmField var refresh: (() -> Unit)? = null

        suspend fun resolve(): ExitIpSnapshot = publicIpProbe.probe()

        suspend fun awaitTick() {
            refresh?.invoke() ?: resolve()
        }
    }

    @JvmField val exitIpResolver = ExitIpResolver()
    val snapshotTimer: ExitIpResolver get() = exitIpResolver

    @Volatile private var secret = ""
    @Volatile private var port = 0
    private var pollJob: Job? = null
    private var lastTotals: Pair<Long, Long>? = null
    private var lastPollMillis = 0L
    private var failing = false
    private var failureSeq = 0L

    override fun connect(port: Int, secret: String) {
        synchronized(lock) {
            pollJob?.cancel()
            this.port = port
            this.secret = secret
            lastTotals = null
            failing = false
            logger.registerSecret(secret)
            val label = "127.0.0.1:$port"
            pollJob = scope.launch(Dispatchers.IO) {
                while (isActive) {
                    IpRequestStep(this@ClashConnectionsMonitor, port, label).invoke(this)
                    delay(POLL_MILLIS)
                }
            }
        }
    }

    override fun disconnect() {
        synchronized(lock) {
            pollJob?.cancel()
            pollJob = null
            port = 0
            val now = System.currentTimeMillis()
            connections.value = connections.value.map { if (it.closedEpochMillis == null) ConnectionRecord.markFinished(it, now) else it }
            val last = traffic.value
            traffic.value = TrafficSnapshot(0.0, 0.0, last.peakDownloadBytesPerSec, last.sessionDownloadBytes, last.sessionUploadBytes, last.history)
            status.value = "Монитор соединений остановлен."
            publishGroups()
        }
    }

    override fun clear() {
        synchronized(lock) {
            connections.value = emptyList()
            groups.value = emptyList()
            traffic.value = TrafficSnapshot()
            lastTotals = null
        }
    }

    /** One poll now, outside the one-second rhythm. */
    suspend fun refresh() {
        val current = port
        if (current != 0) withContext(Dispatchers.IO) { pollConnections(current, "127.0.0.1:$current") }
    }

    /** Reads /connections of the Clash API once and publishes connections, groups and traffic. */
    fun pollConnections(port: Int, label: String) {
        if (pausedState.value) return
        val root = try {
            val connection = URL("http://127.0.0.1:$port/connections").openConnection(Proxy.NO_PROXY) as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.setRequestProperty("Authorization", "Bearer $secret")
            try {
                if (connection.responseCode != 200) throw java.io.IOException("HTTP ${connection.responseCode}")
                json.parseToJsonElement(connection.inputStream.bufferedReader().readText()) as JsonObject
            } finally {
                connection.disconnect()
            }
        } catch (error: Exception) {
            synchronized(lock) {
                if (this.port != port) return
                status.value = "Clash API $label недоступен."
                if (!failing) logger.logWarning("Clash API $label недоступен: ${error.javaClass.simpleName}")
                failing = true
            }
            return
        }
        val now = System.currentTimeMillis()
        val seen = (root["connections"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.let { item -> toRecord(item, now) } }
        synchronized(lock) {
            if (this.port != port) return
            failing = false
            val ids = seen.mapTo(HashSet()) { it.id }
            val closed = connections.value.filter { it.id !in ids }
                .map { if (it.closedEpochMillis == null) ConnectionRecord.markFinished(it, now) else it }
            connections.value = (seen + closed).sortedWith(MultiKeyComparator(3)).take(MAX_RECORDS)
            val down = ExitIpParser.readLongField(root, "downloadTotal")
            val up = ExitIpParser.readLongField(root, "uploadTotal")
            val previous = lastTotals
            val seconds = (now - lastPollMillis).coerceAtLeast(1L) / 1000.0
            val downRate = if (previous == null) 0.0 else (down - previous.first).coerceAtLeast(0L) / seconds
            val upRate = if (previous == null) 0.0 else (up - previous.second).coerceAtLeast(0L) / seconds
            lastTotals = down to up
            lastPollMillis = now
            val last = traffic.value
            traffic.value = TrafficSnapshot(downRate, upRate, maxOf(last.peakDownloadBytesPerSec, downRate), down, up,
                (last.history + TrafficPoint(downRate, upRate)).takeLast(HISTORY_POINTS))
            status.value = "Clash API $label: активных соединений ${seen.size}."
            publishGroups()
        }
    }

    private fun toRecord(item: JsonObject, now: Long): ConnectionRecord? {
        val id = ExitIpParser.readStringField(item, "id", 64)
        if (id.isEmpty()) return null
        val meta = item["metadata"] as? JsonObject ?: JsonObject(emptyMap())
        val ip = ExitIpParser.readStringField(meta, "destinationIP", 64)
        val host = ExitIpParser.sanitizeHost(ExitIpParser.readStringField(meta, "host", 253)) ?: ip
        val destPort = ExitIpParser.readStringField(meta, "destinationPort", 8)
        val packageName = ExitIpParser.readStringField(meta, "processPath", 256).substringAfterLast('/')
        val route = ((item["chains"] as? JsonArray)?.firstOrNull() as? JsonPrimitive)?.content.orEmpty()
        val started = runCatching { OffsetDateTime.parse(ExitIpParser.readStringField(item, "start", 64)).toInstant().toEpochMilli() }.getOrDefault(now)
        val label = if (packageName.isEmpty()) "" else appInfoRepository.labelFor(packageName)
        return ConnectionRecord(id, packageName, label, if (destPort.isEmpty()) host else "$host:$destPort", host, route, "",
            "Подключено", started, null, ExitIpParser.readLongField(item, "upload"), ExitIpParser.readLongField(item, "download"),
            ExitIpParser.readStringField(meta, "network", 16))
    }

    /** Groups the connections by app, largest traffic first. */
    fun publishGroups() {
        synchronized(lock) {
            groups.value = connections.value.filter { it.packageName.isNotEmpty() }.groupBy { it.packageName }.map { (pkg, list) ->
                AppConnectionGroup(pkg, list.first().appLabel, list.map { it.route }.filter { it.isNotEmpty() }.distinct().joinToString(", "),
                    list.count { it.closedEpochMillis == null }, list.size, list.sumOf { it.receivedBytes }, list.sumOf { it.sentBytes })
            }.sortedWith(MultiKeyComparator(2))
        }
    }

    /** A connection the local gateway failed to open upstream, shown as a closed record. */
    fun recordFailure(target: String, protocolLabel: String, statusCode: Int, detail: String) {
        val now = System.currentTimeMillis()
        synchronized(lock) {
            val record = ConnectionRecord("failure-${++failureSeq}", "", "", target, target.substringBeforeLast(':'), "proxy",
                "", "Ошибка $protocolLabel $statusCode", now, now, 0L, 0L, detail)
            connections.value = (listOf(record) + connections.value).sortedWith(MultiKeyComparator(3)).take(MAX_RECORDS)
        }
    }

    /** Looks up the device's own country (direct HTTPS, 4 s); null when it can't be told. */
    suspend fun loadCountry(): CountryInfo? {
        countryStatus.value = AuthorizationStatus.Pending
        val info = withContext(Dispatchers.IO) { DelayedProbeTask(geoCountry).invoke() } as CountryInfo?
        countryStatus.value = if (info != null) AuthorizationStatus.Available else AuthorizationStatus.Failed
        if (info != null) logger.logInfo("Страна устройства определена: ${info.code}.") else logger.logWarning("Не удалось определить страну устройства.")
        return info
    }

    companion object {
        private const val POLL_MILLIS = 1000L
        private const val TIMEOUT_MILLIS = 2000
        private const val MAX_RECORDS = 300
        private const val HISTORY_POINTS = 60

        @JvmField val json = Json { ignoreUnknownKeys = true }

        /** Names of files rather than hosts; such a candidate is no host to offer. */
        @JvmField val binaryExtensions = listOf(".apk", ".exe", ".dll")

        @JvmField val hostPattern = Regex("^[A-Za-z0-9](?:[A-Za-z0-9.-]*[A-Za-z0-9])?$")
    }
}
