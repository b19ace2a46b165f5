/*
 * Saves one boolean preference through the profile repository, choosing the writer by caseIndex
 * and running it on the repository's own dispatcher. Indexes 0, 1 and 2 map to fixed writers. Any
 * other value, negatives included, runs ApplyStartupPreferences and, while the proxy is running,
 * tells the user the DNS change waits for the next connection.
 */
package app.ui3

import app.profiles2.ApplyStartupPreferences
import app.profiles2.DisableProxyPreferences
import app.profiles2.EnableProxyPreferences
import app.profiles2.ProfileRepository
import app.profiles2.StartupPreferencesSaveTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// The preference writers are suspend lambdas compiled to Java.
private typealias Block = suspend CoroutineScope.() -> Any?

class SettingsActionsTask(
    private val caseIndex: Int,
    private val viewModel: MainViewModel,
    private val value: Boolean,
) : Coroutine<Unit> {
    // The continuation is dropped and the arguments are reordered so that caseIndex comes first.
    constructor(viewModel: MainViewModel, value: Boolean, continuation: Continuation<*>?, caseIndex: Int) : this(caseIndex, viewModel, value)

    override suspend fun run() {
        // The cast throws ClassCastException if profileRepository is not a ProfileRepository.
        val repository = viewModel.profileRepository as ProfileRepository
        when (caseIndex) {
            0 -> withContext(repository.dispatcher, StartupPreferencesSaveTask(repository, value, null) as Block)
            1 -> withContext(repository.dispatcher, EnableProxyPreferences(repository, value, null) as Block)
            2 -> withContext(repository.dispatcher, DisableProxyPreferences(repository, value, null) as Block)
            else -> {
                withContext(repository.dispatcher, ApplyStartupPreferences(repository, value, null) as Block)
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
