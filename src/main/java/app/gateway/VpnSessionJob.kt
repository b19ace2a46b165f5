package app.gateway

internal suspend fun vpnSessionJob(container: AppDependencies) {
    // Exceptions propagate; restartWithTimeoutJob catches and logs them.
    container.vpnSessionController.autoConnect()
}
