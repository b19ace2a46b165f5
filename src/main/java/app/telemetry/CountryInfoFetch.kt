package app.telemetry

import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor

// Any failure is swallowed; the result is not used.
internal suspend fun fetchCountryInfo(monitor: ClashConnectionsMonitor) { kotlin.runCatching { monitor.loadCountry() } }

// The startup job as ProxySwitcherApp launches it: new CountryInfoFetch(monitor, null).
internal class CountryInfoFetch(private val monitor: ClashConnectionsMonitor, completion: kotlin.coroutines.Continuation<Unit>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchCountryInfo(monitor)
}
