package app.ui3

import app.profiles2.ApplyStartupPreferences
import app.profiles2.DisableProxyPreferences
import app.profiles2.EnableProxyPreferences
import app.profiles2.ProfileRepository
import app.profiles2.StartupPreferencesSaveTask
import kotlinx.coroutines.withContext

class SettingsActionsTask(
    private val caseIndex: Int,
    private val viewModel: MainViewModel,
    private val value: Boolean,
) : Coroutine<Unit> {
    override suspend fun run() {
        val repository = viewModel.profileRepository as ProfileRepository
        // Any index other than 0, 1 or 2 takes the last branch.
        when (caseIndex) {
            // Every preference write runs on the repository's own dispatcher.
            0 -> withContext(repository.dispatcher) { StartupPreferencesSaveTask(repository, value).run() }
            1 -> withContext(repository.dispatcher) { EnableProxyPreferences(repository, value).run() }
            2 -> withContext(repository.dispatcher) { DisableProxyPreferences(repository, value).run() }
            else -> {
                withContext(repository.dispatcher) { ApplyStartupPreferences(repository, value).run() }
                // The note appears only while a proxy is running, because the saved DNS setting
                // takes effect on the next connection.
                if (viewModel.dnsState.value.isProxyRunning) {
                    viewModel.showMessage(
                        "Настройка DNS сохранена и применится при следующем подключении.",
                        isError = false,
                    )
                }
            }
        }
    }
}
