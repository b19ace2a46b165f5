/*
 * Runs one of several one-shot actions on MainViewModel, picked by an integer index. The actions
 * export profiles or backups, delete or create profiles and rule sets, probe telemetry, disconnect
 * the VPN, check for updates or share diagnostics. Each branch reads the current form or the
 * default-profile state, calls a repository or the session controller, and then reports back
 * through showMessage, messageState or an event on eventChannel. The index is the only state the
 * task holds, and run() performs exactly one branch per call.
 */
package app.ui3

import app.model.UpdateState2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor

class ProfileActionTask(
    private val controller: MainViewModel,
    private val switchIndex: Int,
) : Coroutine<Unit> {
    /**
     * The continuation argument is discarded, and only controller and switchIndex are kept.
     */
    constructor(controller: MainViewModel, continuation: Continuation<*>?, switchIndex: Int) : this(controller, switchIndex)

    override suspend fun run() {
        // Indexes 0 to 9 map to named actions, and any other value, negatives included, goes to
        // the diagnostics branch.
        when (this.switchIndex) {
            9 -> controller.saveRules(false)
            8 -> {
                // A blank form id falls back to the default profile's id.
                val profileId = controller.profileForm.value.profileId.ifBlank { controller.defaultProfileState.flow.value.id }
                val json = controller.profileRepository.exportProxyProfileJson(profileId)
                // The file name comes from the default profile, not the form. Each run of
                // characters other than letters, digits, underscore or hyphen becomes one hyphen,
                // and edge hyphens are trimmed, so "My Proxy #1" becomes "My-Proxy-1". A name made
                // only of symbols becomes "profile".
                val profileName = controller.defaultProfileState.flow.value.name
                    .replace(Regex("[^\\p{L}\\p{N}_-]+"), "-")
                    .trim('-')
                    .ifBlank { "profile" }
                // trySend does not suspend, and its result is ignored, so if the channel cannot
                // accept the event it is not delivered.
                controller.eventChannel.trySend(
                    ExportDocument(
                        "ProxySwitcher-${profileName}.json",
                        json,
                        "Профиль экспортирован в JSON (без логина и пароля).",
                    ),
                )
            }
            7 -> {
                val backupJson = controller.profileRepository.exportBackupJson()
                // Locale.US keeps the eight-digit stamp in ASCII digits whatever the device
                // locale.
                val date = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
                // This status is set immediately, while the event carries a separate message for
                // after the document is written.
                controller.messageState.value = "Резервная копия подготовлена к сохранению."
                controller.eventChannel.trySend(
                    ExportDocument(
                        "ProxySwitcher-backup-$date.json",
                        backupJson,
                        "Резервная копия успешно сохранена.",
                    ),
                )
            }
            // The cast throws ClassCastException if telemetryRepository is any other
            // implementation; the same holds for branch 5.
            6 -> (controller.telemetryRepository as ClashConnectionsMonitor).snapshotTimer.awaitTick()
            5 -> {
                val detected = (controller.telemetryRepository as ClashConnectionsMonitor).loadCountry()
                // A null country is the failure case, and only that path passes true to
                // showMessage.
                if (detected != null) {
                    controller.showMessage(
                        "Страна устройства определена: ${detected.russianName}",
                        false,
                    )
                } else {
                    controller.showMessage(
                        "Не удалось определить страну устройства.",
                        true,
                    )
                }
            }
            4 -> controller.vpnSessionController.disconnect()
            3 -> {
                // `return` inside ifBlank exits run() entirely, with no message, when the form
                // holds no rule set id.
                val ruleProfileId = controller.ruleForm.value.ruleProfileId.ifBlank { return }
                controller.profileRepository.deleteRuleProfile(ruleProfileId)
                // After deletion the form is reloaded from the default rule profile, and its app
                // list is refreshed.
                controller.loadRuleForm(controller.defaultRuleProfileState.flow.value)
                controller.loadRuleApps()
                controller.showMessage("Набор правил удалён.", false)
            }
            2 -> {
                val profileId = controller.profileForm.value.profileId.ifBlank { controller.defaultProfileState.flow.value.id }
                controller.profileRepository.deleteProxyProfile(profileId)
                controller.applyProxyProfile(controller.defaultProfileState.flow.value)
                // The guard is refreshed after the default profile has replaced the deleted one.
                controller.vpnSessionController.refreshGuard()
                controller.showMessage("Профиль удалён.", false)
            }
            1 -> {
                val ruleProfile = controller.profileRepository.createRuleProfile("Новые правила")
                controller.loadRuleForm(ruleProfile)
                // The draft's selection is pointed at the new set, matching the form just loaded.
                controller.ruleDraft.update { it.copy(selectedRuleProfileId = ruleProfile.id) }
                controller.loadRuleApps()
                controller.showMessage("Создан набор правил «${ruleProfile.name}».", false)
            }
            0 -> {
                // Only UpToDate produces a message here, and any other status passes silently in
                // this method.
                val status = controller.updateRepository.checkForUpdates(true)
                if (status.status == UpdateState2.UpToDate) {
                    controller.showMessage(
                        "Установлена актуальная версия ProxySwitcher ${status.installedVersion}.",
                        false,
                    )
                }
            }
            else -> {
                // Building the file runs on the IO dispatcher, and the share event is sent after
                // returning to the caller's context.
                val logFile = withContext(Dispatchers.IO) { controller.createDiagnosticsFile() }
                controller.eventChannel.trySend(ShareDiagnosticsFile(logFile))
            }
        }
    }
}
