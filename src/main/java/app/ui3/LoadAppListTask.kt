/*
 * Loads the installed-app list, keeping appListLoaded true for the whole load and logging any
 * failure other than cancellation instead of propagating it.
 */
package app.ui3

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class LoadAppListTask(
    private val viewModel: MainViewModel,
    private val forceRefresh: Boolean,
) : Coroutine<Unit> {
    constructor(viewModel: MainViewModel, forceRefresh: Boolean, continuation: Continuation<*>?) : this(viewModel, forceRefresh)

    override suspend fun run() {
        viewModel.appListLoaded.value = true
        try {
            viewModel.getInstalledAppsProvider().loadInstalledApps(forceRefresh)
        } catch (error: Throwable) {
            // Rethrown so the calling coroutine still cancels; the finally block resets the flag
            // either way.
            if (error is CancellationException) throw error
            viewModel.diagnosticsRepository.logError("Не удалось загрузить список приложений", error)
        } finally {
            viewModel.appListLoaded.value = false
        }
    }
}
