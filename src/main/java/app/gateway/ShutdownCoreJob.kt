/*
 * Only republishes the current state snapshot and stops nothing itself.
 */
package app.gateway

internal suspend fun shutdownCoreJob(state: ProxyServiceState) {
    state.publishSnapshot()
}
