/*
 * Returns the generated kotlinx serializer singleton for StartupPreferences objects.
 */
package ru.obnoro.proxyswitcher.contracts;

import kotlinx.serialization.KSerializer;

public final class StartupPreferencesCompanion {
    public final KSerializer serializer() {
        return StartupPreferences.$serializer.INSTANCE;
    }
}
