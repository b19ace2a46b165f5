/*
 * Asks the telemetry repository to refresh, but only while no country info is known.
 */
package app.ui3

import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor

class ReportSessionErrors(
    private val owner: MainViewModel,
) {
    suspend fun run() {
        // Any exception, including a failed cast of the repository, is swallowed here.
        runCatching {
            if (owner.countryInfoFlow.value == null) {
                (owner.telemetryRepository as ClashConnectionsMonitor).refresh()
            }
        }
    }
}
