package app.telemetry

import app.profiles2.AppInfoRepository
import kotlinx.coroutines.withContext

// Any failure is swallowed; the result is not used.
internal suspend fun probeInstalledApps(source: AppInfoRepository) { kotlin.runCatching { withContext(source.dispatcher) { source.loadInstalledAppsUncached() } } }
