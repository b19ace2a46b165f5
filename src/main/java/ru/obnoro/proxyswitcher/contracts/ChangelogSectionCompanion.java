/*
 * Returns the generated kotlinx serializer singleton for ChangelogSection objects.
 */
package ru.obnoro.proxyswitcher.contracts;

import kotlinx.serialization.KSerializer;

public final class ChangelogSectionCompanion {
    public final KSerializer serializer() {
        return ChangelogSection.$serializer.INSTANCE;
    }
}
