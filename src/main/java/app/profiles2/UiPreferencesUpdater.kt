/*
 * Sets one boolean preference to value, picked by mode: 0 sets proxyAllPc, 1 sets darkTheme, and
 * any other mode sets suppressIpv6Dns.
 */
package app.profiles2

import ru.obnoro.proxyswitcher.contracts.UiPreferences

internal class UiPreferencesUpdater(private val mode: Int, private val value: Boolean) : (UiPreferences) -> UiPreferences { override fun invoke(preferences: UiPreferences): UiPreferences = when (mode) { 0 -> preferences.copy(proxyAllPc = value); 1 -> preferences.copy(darkTheme = value); else -> preferences.copy(suppressIpv6Dns = value) } }
