/*
 * Returns the generated kotlinx.serialization serializer instance for SanitizedStateSnapshot.
 */
package ru.obnoro.proxyswitcher.telemetry;

import kotlinx.serialization.KSerializer;

public final class SanitizedStateSnapshotSerializer {
    public final KSerializer serializer() {
        return SanitizedStateSnapshot.$serializer.INSTANCE;
    }
}
