/*
 * Exports diagnostics on the IO dispatcher and returns whatever exportDiagnostics yields.
 */
package app.ui3

import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TelemetryFlush(
    private val owner: MainViewModel,
) {
    suspend fun run(): Any? {
        // Throws ClassCastException if the repository is not a DiagnosticLogImpl.
        val logger = owner.diagnosticsRepository as DiagnosticLogImpl
        return withContext(Dispatchers.IO) {
            logger.exportDiagnostics()
        }
    }
}
