/*
 * Returns the generated kotlinx serializer singleton for UiPreferences objects.
 */
package ru.obnoro.proxyswitcher.contracts;

import kotlinx.serialization.KSerializer;

public final class UiPreferencesCompanion {
    public final KSerializer serializer() {
        return UiPreferences.$serializer.INSTANCE;
    }
}
