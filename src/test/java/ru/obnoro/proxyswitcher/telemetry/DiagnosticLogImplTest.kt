package ru.obnoro.proxyswitcher.telemetry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obnoro.proxyswitcher.ProxySwitcherApp
import java.io.File
import java.io.IOException

/** J41 and J45 on the app's own log: redaction of registered secrets, rotation, the export. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticLogImplTest {
    private val log get() = (RuntimeEnvironment.getApplication() as ProxySwitcherApp).diagnosticsRepository as DiagnosticLogImpl

    @Test
    fun registeredSecretsNeverReachTheFilesOrTheExport() {
        val log = log
        log.registerSecret("Hunter2-pass")
        log.logInfo("connect https://bob:Hunter2-pass@proxy.example:8080 with Hunter2-pass")
        log.logRawLine("core: auth SHVudGVyMi1wYXNz refused")
        log.logError("upstream said Hunter2-pass", IOException("Hunter2-pass"))
        val export = log.exportDiagnostics()
        assertEquals(File(log.logDir, "proxyswitcher-diagnostics-export.log"), export)
        assertTrue(export.readText().contains("[REDACTED]"))
        log.logDir.listFiles()!!.forEach {
            val text = it.readText()
            assertFalse(it.name, "Hunter2-pass" in text || "SHVudGVyMi1wYXNz" in text)
        }
    }

    @Test
    fun rotationKeepsFiveFiles() {
        val log = log
        for (i in 1..6) File(log.logDir, "session-2020010${i}T000000000Z.log").apply { writeText("old\n"); setLastModified(i * 1_000_000L) }
        val line = "x".repeat(4000)
        repeat(600) { log.logInfo(line) }
        val files = log.logDir.listFiles { f -> f.name.startsWith("session-") && f.name.endsWith(".log") }!!
        assertEquals(5, files.size)
        assertTrue(files.any { it.name.startsWith("session-${log.sessionStamp}-") })
        assertTrue(log.currentLogFile.length() < 2097152)
        assertEquals(300, (log.stateScope.value as List<*>).size)
    }
}
