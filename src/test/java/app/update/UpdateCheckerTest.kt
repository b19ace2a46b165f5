/*
 * Checks the UpdateChecker that the app exposes as updateRepository, against the server that
 * UpdateFiles starts once for the class. It covers the check started at launch, manual checks, a
 * manual check with the server stopped, and the changelog fallback. Outcomes are read from the
 * returned state, the status flow and, through logged, the diagnostic log.
 */
package app.update

import app.model.DiagnosticEntry
import app.model.UpdateStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.obnoro.proxyswitcher.ProxySwitcherApp
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl
import standin.HttpsHost
import standin.UpdateFiles

/** J05, J46 and J50 against the update server stand-in, whose envelopes the pinned key did not sign. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class UpdateCheckerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            UpdateFiles.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as ProxySwitcherApp
    private val checker get() = app.updateRepository as UpdateChecker

    private fun logged(text: String) =
        (app.diagnosticsRepository as DiagnosticLogImpl).recentEntries.any { (it as DiagnosticEntry).message.contains(text) }

    @Test
    fun launchCheckFetchesTheManifestAndStopsAtThePinnedKey() = runBlocking {
        // checkJob is the check started at launch. Joining it waits for that check to finish, and
        // !! fails the test if no check was started.
        checker.checkJob!!.join()
        // A refused background check leaves the status Idle and only writes to the log.
        assertEquals(UpdateStatus.Idle, checker.status.value.status)
        assertTrue(logged("Фоновая проверка обновлений отклонила ответ сервера."))
    }

    @Test
    fun manualCheckReportsTheUnsignedEnvelope() = runBlocking {
        val state = checker.checkForUpdates(true)
        assertEquals(UpdateStatus.Error, state.status)
        assertEquals("Не удалось проверить обновления.", state.errorMessage)
        assertTrue(logged("Сбой при проверке обновлений. [JsonValidationException]"))
    }

    @Test
    fun manualCheckWithNoServerAnswerEndsInError() = runBlocking {
        HttpsHost.stop("127.0.0.4", 443)
        try {
            val state = checker.checkForUpdates(true)
            assertEquals(UpdateStatus.Error, state.status)
            assertTrue(logged("[ConnectException]"))
        } finally {
            UpdateFiles.start()
        }
    }

    @Test
    fun whatsNewFallsBackToTheBuiltInEntries() = runBlocking {
        // With no accepted remote changelog, both the returned list and changelogState equal the
        // built-in entries.
        assertEquals(ChangelogLoader.builtInEntries, checker.fetchChangelog())
        assertEquals(ChangelogLoader.builtInEntries, checker.changelogState.value)
    }
}
