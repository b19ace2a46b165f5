package app.gateway

import android.content.BroadcastReceiver
import app.model.AppDependencies

/**
 * Запускает [vpnSessionJob] с таймаутом; ошибка запуска пишется в диагностику.
 *
 * [pendingResult] завершается в любом случае, ошибки finish() подавляются.
 */
internal suspend fun restartWithTimeoutJob(
    container: AppDependencies,
    profileName: String,
    pendingResult: BroadcastReceiver.PendingResult,
) {
    try {
        // After 25 s the timeout cancels autoConnect, and its exception is caught and logged
        // below.
        kotlinx.coroutines.withTimeout(25_000L) {
            vpnSessionJob(container)
        }
    } catch (t: Exception) {
        container.diagnosticsRepository.logError(
            "Ошибка автозапуска после загрузки/обновления ($profileName)",
            t,
        )
    } finally {
        // Runs on every path, so the broadcast result is always released.
        runCatching { pendingResult.finish() }
    }
}
