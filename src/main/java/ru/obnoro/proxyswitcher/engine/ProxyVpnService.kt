/*
 * Runs an Android VPN service that stays in the foreground with an ongoing notification and owns
 * the handles of a running libbox core: a command server, a log client and a platform bridge
 * holding the tun descriptor and an executor. Every start command promotes the service to the
 * foreground and completes the shared startupWaiter with this instance. The always-on and
 * disconnect actions also hand work to the session controller from the app's dependency container.
 * Core startup goes through startCoreJob, while stopCoreAndService runs teardown under coreMutex
 * and then leaves the foreground and stops the service.
 */
package ru.obnoro.proxyswitcher.engine

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.VpnService
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.model.AppDependencies
import app.model.DiagnosticsRepository
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandServer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.gateway.InterfaceMonitor as ProxyPlatformInterface
import app.gateway.VpnServiceStarter
import app.gateway.startCoreJob
import ru.obnoro.proxyswitcher.MainActivity
import ru.obnoro.proxyswitcher.ProxySwitcherApp
import ru.obnoro.proxyswitcher.R

class ProxyVpnService : VpnService() {
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others; onDestroy
     * cancels the whole scope.
     */
    @JvmField
    internal val serviceScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * stopCoreAndService holds this lock while tearing down, so two concurrent stop paths cannot
     * close the same handles at once.
     */
    internal val coreMutex: Mutex = Mutex()

    /**
     * These handles are volatile because IO coroutines and the main thread both read and replace
     * them.
     */
    @JvmField @Volatile
    internal var commandServer: CommandServer? = null

    @Volatile
    internal var logClient: CommandClient? = null

    @Volatile
    internal var platformBridge: ProxyPlatformInterface? = null

    /**
     * Teardown resets this to null every time, so a stale config never survives a stop.
     */
    @JvmField @Volatile
    internal var lastConfigJson: String? = null

    override fun onCreate() {
        super.onCreate()
        ensureNotificationChannel()
        // onStartCommand sets this again, and onDestroy clears it only if it still points here, so
        // a newer instance is never erased.
        activeInstance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ensureNotificationChannel()
        activeInstance = this

        when (intent?.action) {
            // Started by the system for an always-on VPN
            VpnService.SERVICE_INTERFACE -> {
                // Passing true adds the "Отключить" action to the notification.
                promoteForegroundInternal(
                    title = "ProxySwitcher",
                    body = "Запуск постоянного VPN…",
                    killSwitchEnabled = true
                )
                // The waiter is read and completed under the Companion lock. A CompletableDeferred
                // ignores a second complete, so repeated start commands do no harm.
                synchronized(Companion) { startupWaiter?.complete(this) }
                // If no container resolves, the service stays in the foreground but no connect is
                // launched.
                resolveContainer()?.let { deps -> serviceScope.launch { deps.vpnSessionController.connect() } }
                return START_STICKY
            }

            ACTION_DISCONNECT -> {
                // The disconnect notification has no stop button, so the user cannot queue a
                // second disconnect from it.
                promoteForegroundInternal("ProxySwitcher", "Отключение…", killSwitchEnabled = false)
                synchronized(Companion) { startupWaiter?.complete(this) }
                // The controller disconnects first and the core is stopped after it; without a
                // container the core is simply stopped.
                val deps = resolveContainer()
                if (deps != null) {
                    serviceScope.launch {
                        deps.vpnSessionController.disconnect()
                        stopCoreAndService()
                    }
                } else {
                    serviceScope.launch { stopCoreAndService() }
                }
                // START_NOT_STICKY keeps the system from recreating the service after a
                // user-requested disconnect.
                return START_NOT_STICKY
            }
        }

        // A missing, empty or whitespace-only extra such as "   " falls back to the default status
        // text.
        val fallbackStatus = intent?.getStringExtra(EXTRA_INITIAL_STATUS)
            ?.takeIf { it.isNotBlank() }
            ?: "Подготовка маршрутизации…"
        // Every other action, including ACTION_START_ENGINE, ends here.
        promoteForegroundInternal(
            title = "ProxySwitcher",
            body = fallbackStatus,
            killSwitchEnabled = false
        )
        synchronized(Companion) { startupWaiter?.complete(this) }
        return START_STICKY
    }

    /**
     * This reposts the notification under NOTIFICATION_ID without calling startForeground, so it
     * changes only the visible text and buttons.
     */
    @JvmName("updateForegroundNotification\$app_release")
    internal fun updateForegroundNotification(title: String = "ProxySwitcher", body: String, killSwitchEnabled: Boolean) {
        ensureNotificationChannel()
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager?.notify(
            NOTIFICATION_ID,
            buildNotification(title, body, killSwitchEnabled)
        )
    }

    fun promoteForegroundInternal(title: String, body: String, killSwitchEnabled: Boolean) {
        val notification = buildNotification(title, body, killSwitchEnabled)
        // On API 34 and above a foreground service type must be declared; below that, 0 is passed.
        val serviceType = if (Build.VERSION.SDK_INT >= 34) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else {
            0
        }
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, serviceType)
    }

    /**
     * The log entry and the listener run synchronously, and the stop is launched so onRevoke
     * returns at once.
     */
    override fun onRevoke() {
        resolveDiagnostics()?.logWarning("Разрешение VPN отозвано системой Android.")
        onRevokedListener?.invoke()
        serviceScope.launch { stopCoreAndService() }
        super.onRevoke()
    }

    override fun onDestroy() {
        if (activeInstance === this) {
            activeInstance = null
        }
        // Teardown runs directly on the calling thread without the mutex, before the scope is
        // cancelled, because cancelling could abort a stop that is still pending.
        teardownCoreBlocking()
        serviceScope.cancel()
        super.onDestroy()
    }

    private fun teardownCoreBlocking() {
        teardownCoreUnlocked()
    }

    /**
     * Each handle is read, its field is nulled and only then is it closed, so a second call finds
     * nothing to close. Each close sits in runCatching so one failure does not skip the rest. The
     * method takes no lock itself.
     */
    fun teardownCoreUnlocked() {
        lastConfigJson = null
        val client = logClient
        logClient = null
        if (client != null) {
            runCatching { client.disconnect() }
        }
        val server = commandServer
        commandServer = null
        if (server != null) {
            runCatching { server.closeService() }
            runCatching { server.close() }
        }
        val platform = platformBridge
        platformBridge = null
        if (platform != null) {
            // getAndSet(null) lets only one caller obtain and close the descriptor.
            platform.tunDescriptor.getAndSet(null)?.let { descriptor -> runCatching { descriptor.close() } }
            platform.closeDefaultInterfaceMonitor(null)
            platform.executor.shutdownNow()
        }
    }

    @JvmName("stopCoreAndService\$app_release")
    internal suspend fun stopCoreAndService() {
        // Teardown runs on IO under the lock, then stopForeground and stopSelf run on the main
        // thread.
        withContext(Dispatchers.IO) {
            coreMutex.withLock {
                teardownCoreUnlocked()
            }
        }
        withContext(Dispatchers.Main.immediate) {
            ServiceCompat.stopForeground(this@ProxyVpnService, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    internal suspend fun startOrReloadCore(configJson: String, remark: String = "ProxySwitcher", server: String, isRestore: Boolean) {
        withContext(Dispatchers.IO) {
            // The core job is given serviceScope, so cancelling that scope in onDestroy also
            // cancels work started here.
            startCoreJob(serviceScope, this@ProxyVpnService, configJson, remark, server, isRestore)
        }
    }

    /**
     * The container is looked up first on ProxySwitcherApp, then on the application context itself
     * if it implements AppDependencies, and otherwise the result is null.
     */
    fun resolveContainer(): AppDependencies? {
        (applicationContext as? ProxySwitcherApp)?.container?.let { return it }
        return applicationContext as? AppDependencies
    }

    fun resolveDiagnostics(): DiagnosticsRepository? {
        return resolveContainer()?.diagnosticsRepository
    }

    @JvmName("createVpnBuilder\$app_release")
    internal fun createVpnBuilder(): Builder = Builder()

    private fun ensureNotificationChannel() {
        val notificationManager = getSystemService(NotificationManager::class.java) ?: return
        // Once the channel exists, later calls return here without recreating it.
        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null) return
        notificationManager.createNotificationChannel(
            NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW).apply {
                description = "Состояние маршрутизации и защиты ProxySwitcher"
                setShowBadge(false)
            }
        )
    }

    private fun buildNotification(title: String, body: String, killSwitchEnabled: Boolean): Notification {
        // Request codes 1 and 2 keep the activity and stop PendingIntents distinct, and
        // FLAG_UPDATE_CURRENT refreshes an existing one in place.
        val openAppIntent = PendingIntent.getActivity(
            this,
            1,
            Intent(this, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_shield)
            .setContentTitle(title)
            .setContentText(body)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(openAppIntent)
            .addAction(0, "Открыть ProxySwitcher", openAppIntent)
            .apply {
                // The stop button appears only when killSwitchEnabled is true, and it sends
                // ACTION_DISCONNECT back to this service.
                if (killSwitchEnabled) {
                    addAction(
                        0,
                        "Отключить",
                        PendingIntent.getService(
                            this@ProxyVpnService,
                            2,
                            Intent(this@ProxyVpnService, ProxyVpnService::class.java).apply { action = ACTION_DISCONNECT },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }
            }
            .build()
    }

    companion object {
        internal const val ACTION_START_ENGINE = "ru.obnoro.proxyswitcher.action.START_ENGINE"
        const val ACTION_DISCONNECT = "ru.obnoro.proxyswitcher.action.DISCONNECT"
        private const val EXTRA_INITIAL_STATUS = "initial_status"
        internal const val NOTIFICATION_CHANNEL_ID = "proxyswitcher_vpn_channel"
        const val NOTIFICATION_CHANNEL_NAME = "ProxySwitcher VPN"
        const val NOTIFICATION_ID = 1001

        @JvmField @Volatile
        var activeInstance: ProxyVpnService? = null

        @JvmField @Volatile
        internal var startupWaiter: CompletableDeferred<ProxyVpnService>? = null

        /**
         * onRevoke invokes this before the core is stopped.
         */
        @Volatile
        internal var onRevokedListener: (() -> Unit)? = null

        /**
         * CopyOnWriteArrayList lets listeners be added or removed while another thread iterates
         * the list.
         */
        @JvmField
        val networkChangeListeners: CopyOnWriteArrayList<() -> Unit> =
            CopyOnWriteArrayList()

        /** Starts the service in the foreground unless it runs, and waits for it at most 10 s. */
        internal suspend fun ensureRunning(app: ProxySwitcherApp, initialStatus: String): ProxyVpnService =
            VpnServiceStarter().startServiceAndWait(app, initialStatus) as ProxyVpnService
    }
}
