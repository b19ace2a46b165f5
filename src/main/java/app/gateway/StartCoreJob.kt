/*
 * Brings up the libbox core for a config under the core mutex. It validates the config, moves the
 * service to the foreground, creates the platform bridge and command server once, then starts or
 * reloads the service.
 */
package app.gateway

import app.adapter.MultiAdapter

import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.OverrideOptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

import ru.obnoro.proxyswitcher.engine.ProxyVpnService

/**
 * Краткое описание: ленивая инициализация ядра, CommandServer/CommandClient, запуск sing-box.
 *
 * Побочные эффекты: создаёт platformBridge, commandServer, logClient, вызывает startOrReloadService.
 *
 * Контракт потоков: coreMutex исключает параллельный запуск ядра.
 * Порядок: promoteForegroundInternal вызывается до создания platformBridge.
 */
internal suspend fun startCoreJob(
    scope: CoroutineScope,
    service: ProxyVpnService,
    configJson: String,
    profileName: String,
    profileHost: String,
    foreground: Boolean,
) {
    service.coreMutex.withLock {
        val logger = service.resolveDiagnostics()
        LibboxInitializer.initialize(service.applicationContext, logger)
        // If checkConfig throws, the job exits before the foreground promotion and before any
        // bridge or server is created.
        Libbox.checkConfig(configJson)
        service.promoteForegroundInternal(profileName, profileHost, foreground)

        // An existing bridge is reused, so the bridge and its network notifier are created only on
        // the first start.
        val platformInterface = service.platformBridge ?: InterfaceMonitor(
            service,
            logger,
            NetworkChangeNotifier(scope, service),
        ).also { service.platformBridge = it }

        // On first creation the server is started and stored, then a log client is attached.
        // Failures in either step are ignored, so the server is kept.
        val server = service.commandServer ?: Libbox.newCommandServer(
            ServiceCommandHandler(logger, NetworkChangeNotifier(service), ConfigReloadAction(service, profileName, profileHost, foreground)),
            platformInterface,
        ).also {
            runCatching { it.start() }
            service.commandServer = it
            runCatching {
                val options = CommandClientOptions().apply {
                    addCommand(0)
                }
                service.logClient = Libbox.newCommandClient(
                    MultiAdapter(20, logger),
                    options,
                ).also { client -> client.connect() }
            }
        }
        server.startOrReloadService(
            configJson,
            OverrideOptions().apply {
                // The service's own package is excluded from the tunnel, and the include list is
                // empty.
                setAutoRedirect(false)
                includePackage = ListStringIterator(emptyList<String>())
                excludePackage = ListStringIterator(listOf(service.packageName))
            },
        )
        // This is stored only after startOrReloadService returns without throwing.
        service.lastConfigJson = configJson
    }
}
