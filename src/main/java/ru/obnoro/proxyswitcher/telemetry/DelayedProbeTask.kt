/*
 * Runs CountryLookupContinuation inside the current coroutine scope and yields null, rather than
 * throwing, once api.timeoutMs elapses first.
 */
package ru.obnoro.proxyswitcher.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class DelayedProbeTask(
    private val api: GeoCountryService,
) {
    suspend operator fun invoke(): Any? = withTimeoutOrNull(api.timeoutMs.toLong()) {
        @Suppress("UNCHECKED_CAST")
        (CountryLookupContinuation(api, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
