package ru.obnoro.proxyswitcher.telemetry

import kotlinx.coroutines.withTimeoutOrNull

internal class DelayedProbeTask(
    private val api: ClashApi,
) {
    /**
     * When api.timeoutMs elapses first, this yields null instead of throwing.
     */
    suspend operator fun invoke(): Any? = withTimeoutOrNull(api.timeoutMs) {
        ConfigDocument(api).invoke(this)
    }
}
