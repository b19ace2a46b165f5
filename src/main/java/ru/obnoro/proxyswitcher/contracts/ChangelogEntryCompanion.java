/*
 * Returns the generated kotlinx serializer singleton for ChangelogEntry objects.
 */
package ru.obnoro.proxyswitcher.contracts;

import kotlinx.serialization.KSerializer;

public final class ChangelogEntryCompanion {
    public final KSerializer serializer() {
        return ChangelogEntry.$serializer.INSTANCE;
    }
}
