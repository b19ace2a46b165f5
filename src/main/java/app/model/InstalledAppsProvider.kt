package app.model

/**
 * The installed apps the rules can route, with their labels.
 */
interface InstalledAppsProvider {
    fun labelFor(packageName: String): String

    suspend fun loadInstalledApps(includeNonLaunchable: Boolean): List<InstalledAppInfo>
}
