package app.ui3

import java.util.concurrent.CancellationException

class LoadAppListTask(
    private val viewModel: MainViewModel,
    private val forceRefresh: Boolean,
) : Coroutine<Unit> {
    override suspend fun run() {
        viewModel.appsLoadingState.value = true
        try {
            viewModel.installedAppsProvider.loadInstalledApps(forceRefresh)
        } catch (error: Throwable) {
            // Cancellation is rethrown so it is not logged as a load failure.
            if (error is CancellationException) throw error
            viewModel.diagnosticsRepository.logError("Не удалось загрузить список приложений", error)
        } finally {
            // Cleared on success, failure and cancellation alike.
            viewModel.appsLoadingState.value = false
        }
    }
}
