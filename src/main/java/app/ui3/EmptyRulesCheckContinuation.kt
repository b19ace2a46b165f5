package app.ui3

internal suspend fun emptyRulesCheck(viewModel: MainViewModel) {
    // Failures are ignored; the list simply stays empty.
    runCatching {
        // Refresh runs only while no rules are loaded.
        if ((viewModel.installedAppsState.value as List<*>).isEmpty()) {
            viewModel.getInstalledAppsProvider().loadInstalledApps(false)
        }
    }
}
