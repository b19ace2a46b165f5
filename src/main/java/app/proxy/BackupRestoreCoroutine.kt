/*
 * Runs the update-install, backup-restore and connection-probe flows against shared MainViewModel
 * state. checkAndInstallUpdate reuses or downloads an APK, disconnects any active session, then
 * asks the UI to launch the installer through the event channel. restoreFromBackup imports the
 * backup first and then reloads the default profile, rule form, rule apps and guard in that order.
 * connectProxy checks the editor input, marks the profile form as probing, runs the authentication
 * check on the IO dispatcher and writes the result back to the form.
 */
package app.proxy

import app.gateway.ProxyAuthCheck
import app.gateway.ProxySessionController
import app.ui3.Coroutine
import app.model.ProxyException
import app.model.UpdateStatus
import app.profiles.BackupRestoreCallback
import app.ui3.LaunchApkInstaller
import app.ui3.MainActionHandler
import app.ui3.MainViewModel
import app.ui3.ProxyEditorState
import app.ui3.copy
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol

/** Installs the offered update (bytes null, as the Java callers pass) or restores a backup from its bytes. */
class BackupRestoreCoroutine(private val viewModel: MainViewModel, private val bytes: ByteArray?) : Coroutine<Unit> {
    /**
     * A null byte array selects the update path; any non-null array, even an empty one, goes to
     * restore.
     */
    override suspend fun run() = if (bytes == null) checkAndInstallUpdate(viewModel) else restoreFromBackup(viewModel, bytes)
}

suspend fun startClashApi(threadFactory: ThreadFactoryImpl, collector: suspend GuardScope.(AnchorSet) -> Unit) {
    androidx.compose.material3.internal.a.a(ProxyEntry(threadFactory, 0), ClashApi(collector, threadFactory, null))
}

suspend fun checkAndInstallUpdate(c: MainViewModel) {
    c.updateRepository.clearDismissal()
    val value = c.updateState.value
    // A stored path is reused only when the status is ReadyToInstall, the path is not blank and
    // the file still exists; for example, ReadyToInstall with a path whose file was deleted yields
    // null and falls through to a download.
    var file: File? = value.verifiedApkPath?.takeIf {
        value.status == UpdateStatus.ReadyToInstall && !it.isBlank()
    }?.let(::File)?.takeIf(File::exists)
    if (file == null)
        file = c.updateRepository.downloadUpdate()
    // Covers both a null download result and a returned file that is missing; in either case
    // nothing is disconnected and no event is sent.
    if (file?.exists() != true)
        return
    val state = c.dnsState.value
    // A failed disconnect does not stop the installer from being launched.
    if (state.isProxyRunning || state.isGuardRunning || state.isBusy)
        runCatching { c.vpnSessionController.disconnect() }
    // trySend does not suspend; if the channel cannot take the event right now, it is not
    // delivered.
    c.eventChannel.trySend(LaunchApkInstaller(file))
}

suspend fun restoreFromBackup(j: MainViewModel, bytes: ByteArray) {
    val r = j.profileRepository
    // The import runs before any state is read, so the default profile and rule profile read next
    // are taken after it.
    r.importBackup(BackupRestoreCallback(bytes, 3, r))
    MainViewModel.applyProxyProfile(j, j.defaultProfileState.value)
    j.loadRuleForm(j.defaultRuleProfileState.value)
    j.loadRuleApps()
    j.vpnSessionController.refreshGuard()
    j.messageState.value = "\u041f\u0440\u043e\u0444\u0438\u043b\u0438 \u0438 \u043d\u0430\u0431\u043e\u0440\u044b \u043f\u0440\u0430\u0432\u0438\u043b \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u044b \u0438\u0437 \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u043e\u0439 \u043a\u043e\u043f\u0438\u0438."
    j.showMessage("\u041f\u0440\u043e\u0444\u0438\u043b\u0438 \u0438 \u043d\u0430\u0431\u043e\u0440\u044b \u043f\u0440\u0430\u0432\u0438\u043b \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u044b \u0438\u0437 \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u043e\u0439 \u043a\u043e\u043f\u0438\u0438.", false)
}

suspend fun connectProxy(j: MainViewModel, input: ProxyEditorState) {
    val profile = MainViewModel.buildProxyProfile(j, input)
    // Throws before the form is touched when the profile needs a password, none was typed and none
    // is saved.
    if (profile.requiresPassword && input.password.isEmpty() && !profile.hasSavedPassword)
        throw ProxyException("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043f\u0430\u0440\u043e\u043b\u044c \u043f\u0440\u043e\u043a\u0441\u0438 \u0434\u043b\u044f \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f.", null)
    j.profileForm.update {
        it.copy(
            probeStageText = "\u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438\u2026",
            isProbing = true,
            probeResult = null
        )
    }
    // Null is passed for an empty password and for SOCKS4; for example, Socks4 with a typed
    // password still sends null.
    val password = input.password.takeIf {
        it.isNotEmpty() && input.protocol != ProxyProtocol.Socks4
    }
    // ProxyAuthCheck is the block run on Dispatchers.IO, and the function suspends until it
    // returns the probe result.
    val probe = withContext(
        Dispatchers.IO,
        ProxyAuthCheck(profile, j.vpnSessionController as ProxySessionController, password, MainActionHandler(j, 0)::invoke)
    )
    j.profileForm.update {
        it.copy(
            probeResult = probe,
            isProbing = false,
            probeStageText = ""
        )
    }
}
