/*
 * Wraps one connection poll for the given port and label as a suspending step that ignores its
 * scope.
 */
package ru.obnoro.proxyswitcher.telemetry

import kotlinx.coroutines.CoroutineScope

class IpRequestStep(
    private val owner: ClashConnectionsMonitor,
    private val port: Int,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.pollConnections(port, label)
    }
}
