package app.telemetry

import app.profiles2.AppInfoRepository
import kotlinx.coroutines.withContext

// Any failure is swallowed; the result is not used.
internal suspend fun probeInstalledApps(source: AppInfoRepository) { kotlin.runCatching { withContext(source.ioDispatcher) { source.loadInstalledApps(false) } } }

// The startup job as ProxySwitcherApp launches it: new ProbeCoroutine(appInfoRepository, null).
internal class ProbeCoroutine(private val source: AppInfoRepository, completion: kotlin.coroutines.Continuation<Unit>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = probeInstalledApps(source)
}
