package app.telemetry

import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor

// Any failure is swallowed; the result is not used.
internal suspend fun fetchCountryInfo(monitor: ClashConnectionsMonitor) { kotlin.runCatching { monitor.loadCountry() } }
