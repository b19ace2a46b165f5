/*
 * Runs ExternalIpProbe under withTimeout, so exceeding probe.timeoutMs throws
 * TimeoutCancellationException instead of returning null.
 */
package ru.obnoro.proxyswitcher.telemetry

import kotlinx.coroutines.withTimeout

internal class ExternalIpProbeTimeout(
    private val probe: PublicIpProbe,
    private val generation: Long,
) {
    suspend operator fun invoke(): String? = withTimeout(probe.timeoutMs) {
        ExternalIpProbe(probe, generation).invoke(this)
    }
}
