/*
 * Returns the generated kotlinx serializer singleton for RuleProfile.
 */
package ru.obnoro.proxyswitcher.contracts;

import kotlinx.serialization.KSerializer;

public final class RuleProfileCompanion {
    public final KSerializer serializer() {
        return RuleProfile.$serializer.INSTANCE;
    }
}
