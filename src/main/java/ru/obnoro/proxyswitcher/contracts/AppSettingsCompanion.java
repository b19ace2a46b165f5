/*
 * Returns the generated kotlinx serializer singleton for AppSettings.
 */
package ru.obnoro.proxyswitcher.contracts;

import kotlinx.serialization.KSerializer;

public final class AppSettingsCompanion {
    public final KSerializer serializer() {
        return AppSettings.$serializer.INSTANCE;
    }
}
